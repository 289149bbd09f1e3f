package unnamed;

/**
 * Forwards each callback to whichever of its listeners are set.
 */
public final class EventDispatcher extends Ul
        implements Element,
        xH,
        StatusListener,
        QH,
        rI,
        BI,
        Awa
{

    /**
     * Created once per dispatcher and given this instance.
     */
    public final kJ dispatchHelper = new kJ(this, null);

    /**
     * Any listener may be null; every method skips a null listener instead of failing.
     */
    public Mba cacheListener;
    public DW bodyListener;
    public GW textListener;

    public Registrar tracker;
    public FW secondaryListener;
    public HW primaryListener;

    /**
     * The primary listener is always notified before the secondary one.
     */
    @Override
    public void onStart() {
        final HW gw = (HW)primaryListener;
        final jJ gtm;
        gtm = (jJ<HW>) HW::H;
        if (gw != null)
            gtm.a((Object)gw);
        final FW fw = (FW)secondaryListener;
        final jJ ghc;
        ghc = (jJ<FW>) FW::H;
        if (fw != null) ghc.a((Object)fw);
    }

    /**
     * The primary listener is notified first, then the tracker; the same order holds in onClose,
     * onReset, onPause and onResume.
     */
    @Override
    public void onOpen() {
        final HW gw = (HW)primaryListener;
        final jJ gtm;
        gtm = (jJ<HW>) HW::I;
        if (gw != null)
            gtm.a((Object)gw);
        final Registrar fw = (Registrar)tracker;
        final jJ ghc;
        ghc = (jJ<Registrar>) Registrar::I;
        if (fw != null) ghc.a((Object)fw);
    }

    @Override
    public void onClose() {
        final HW gw = (HW)primaryListener;
        final jJ gtm;
        gtm = (jJ<HW>) HW::J;
        if (gw != null)
            gtm.a((Object)gw);
        final Registrar fw = (Registrar)tracker;
        final jJ ghc;
        ghc = (jJ<Registrar>) Registrar::J;
        if (fw != null) ghc.a((Object)fw);
    }

    @Override
    public void onReset() {
        final HW gw = (HW)primaryListener;
        final jJ gtm;
        gtm = (jJ<HW>) HW::K;
        if (gw != null)
            gtm.a((Object)gw);
        final Registrar fw = (Registrar)tracker;
        final jJ ghc;
        ghc = (jJ<Registrar>) Registrar::K;
        if (fw != null) ghc.a((Object)fw);
    }

    @Override
    public void onEvent(Mv mv,   String str1, String str2) {
        final HW gw = (HW)primaryListener;
        final  Registrar fw = (Registrar)tracker;
        iJ ghc1 = new iJ(mv, str1, str2);
        if (fw != null) ghc1.a((Object)fw);
    }

    @Override
    public void onStatus(BindingSource source) {
        final Registrar fw = (Registrar)tracker;
        // The consumer is built even when no tracker is set.
        final BindingConsumer gtm = new BindingConsumer(source);
        if (fw != null)
            gtm.a(fw);
    }

    @Override
    public void onDetach() {
        final Mba cache = (Mba)cacheListener;
        final jJ gtm;
        gtm = (jJ<Mba>) Mba::cb;
        if (cache != null)
            gtm.a((Object)cache);
    }

    @Override
    public void onReset2() {


        {
            final HW gw = (HW)primaryListener;
            final jJ gtm;
            gtm = (jJ<HW>) HW::j;
            // Without a primary listener this returns early and nothing else runs.
            if (gw == null)
                return;
            gtm.a((Object)gw);
        }
    }

    @Override
    public void onPause() {
        final HW gw = (HW)primaryListener;
        final jJ gtm;
        gtm = eJ.a;
        if (gw != null)
            gtm.a((Object)gw);
        final Registrar fw = (Registrar)tracker;
        final jJ ghc;
        ghc = (jJ<Registrar>) Registrar::l;
        if (fw != null) ghc.a((Object)fw);
    }
    @Override
    public void onResume() {
        final HW gw = (HW)primaryListener;
        final jJ gtm;
        gtm = RI.a;
        if (gw != null) {
            gtm.a((Object) gw);
        }
        final Registrar fw = (Registrar)tracker;
        final jJ ghc;
        ghc = (jJ<Registrar>) Registrar::m;
        if (fw != null) ghc.a((Object)fw);
    }

    /**
     * Only the text listener receives the two values.
     */
    @Override
    public void onPropertySet(String user, String email){
        final GW gw = (GW)textListener;
        VI ui = new  VI(user, email);
        if (gw != null)
            ui.a((Object)gw);
    }

    @Override
    public void onEvent(final Swa swa){
        final DW gw = (DW)bodyListener;
        UI ui =  new UI(swa);
        if (gw != null)
            ui.a((Object)gw);
        final Registrar fw = (Registrar)tracker;
        XI xi =  new XI(swa);
        if (fw != null)
            xi.a((Object)fw);
    }


    @Override
    public void onFinish() {
        final Registrar fw = (Registrar)tracker;
        final jJ ghc;
        ghc = (jJ<Registrar>) Registrar::a;
        if (fw != null) ghc.a((Object)fw);
    }

}
