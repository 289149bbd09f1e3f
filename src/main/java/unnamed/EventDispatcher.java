/*
 * Sends lifecycle and event callbacks on to optional listener fields. Each method copies the field
 * into a local and pairs it with a jJ-style callback that names the target method. The callback
 * runs only when that local is non-null, so a field cleared between the check and the call cannot
 * cause a null dereference. Where a callback reaches two listeners, the primary or body listener
 * is notified before the secondary listener or the tracker. Fields are public and can be
 * reassigned at any time; a call sees whatever value each field holds when it reads it.
 */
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

    public final kJ dispatchHelper = new kJ(this, null);

    /**
     * A null listener field means that listener gets no callbacks; no error is raised.
     */
    public Mba cacheListener;
    public DW bodyListener;
    public GW textListener;

    public Registrar tracker;
    public FW secondaryListener;
    public HW primaryListener;

    @Override
    public void onStart() {
        final HW primary = primaryListener;
        final jJ notifyPrimary;
        // The method reference is built even when primary is null; only the call through a is
        // guarded.
        notifyPrimary = (jJ<HW>) HW::H;
        if (primary != null)
            notifyPrimary.a((Object)primary);
        final FW secondary = secondaryListener;
        final jJ notifySecondary;
        notifySecondary = (jJ<FW>) FW::H;
        if (secondary != null) notifySecondary.a((Object)secondary);
    }

    @Override
    public void onOpen() {
        final HW primary = primaryListener;
        final jJ notifyPrimary;
        notifyPrimary = (jJ<HW>) HW::I;
        if (primary != null)
            notifyPrimary.a((Object)primary);
        final Registrar registrar = tracker;
        final jJ notifyRegistrar;
        notifyRegistrar = (jJ<Registrar>) Registrar::I;
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }

    @Override
    public void onClose() {
        final HW primary = primaryListener;
        final jJ notifyPrimary;
        notifyPrimary = (jJ<HW>) HW::J;
        if (primary != null)
            notifyPrimary.a((Object)primary);
        final Registrar registrar = tracker;
        final jJ notifyRegistrar;
        notifyRegistrar = (jJ<Registrar>) Registrar::J;
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }

    @Override
    public void onReset() {
        final HW primary = primaryListener;
        final jJ notifyPrimary;
        notifyPrimary = (jJ<HW>) HW::K;
        if (primary != null)
            notifyPrimary.a((Object)primary);
        final Registrar registrar = tracker;
        final jJ notifyRegistrar;
        notifyRegistrar = (jJ<Registrar>) Registrar::K;
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }

    @Override
    public void onEvent(Mv mv,   String str1, String str2) {
        final  Registrar registrar = tracker;
        // iJ captures the three arguments so the tracker receives them when a runs; with no
        // tracker they are dropped.
        iJ notifyRegistrar = new iJ(mv, str1, str2);
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }

    @Override
    public void onStatus(BindingSource source) {
        final Registrar registrar = tracker;
        // BindingConsumer carries the source to the tracker and is called through a without the
        // Object cast used elsewhere.
        final BindingConsumer notifyRegistrar = new BindingConsumer(source);
        if (registrar != null)
            notifyRegistrar.a(registrar);
    }

    @Override
    public void onDetach() {
        final Mba cache = cacheListener;
        final jJ notifyCache;
        // Only the cache listener hears about detach; the primary listener and the tracker are not
        // told.
        notifyCache = (jJ<Mba>) Mba::cb;
        if (cache != null)
            notifyCache.a((Object)cache);
    }

    @Override
    public void onReset2() {


        {
            final HW primary = primaryListener;
            final jJ notifyPrimary;
            notifyPrimary = (jJ<HW>) HW::j;
            // Returning early has the same effect as the null checks elsewhere, because nothing
            // follows in this method.
            if (primary == null)
                return;
            notifyPrimary.a((Object)primary);
        }
    }

    @Override
    public void onPause() {
        final HW primary = primaryListener;
        final jJ notifyPrimary;
        // Here the primary notifier is the shared eJ.a instance rather than a method reference;
        // onResume does the same with RI.a.
        notifyPrimary = eJ.a;
        if (primary != null)
            notifyPrimary.a((Object)primary);
        final Registrar registrar = tracker;
        final jJ notifyRegistrar;
        notifyRegistrar = (jJ<Registrar>) Registrar::l;
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }
    @Override
    public void onResume() {
        final HW primary = primaryListener;
        final jJ notifyPrimary;
        notifyPrimary = RI.a;
        if (primary != null) {
            notifyPrimary.a((Object) primary);
        }
        final Registrar registrar = tracker;
        final jJ notifyRegistrar;
        notifyRegistrar = (jJ<Registrar>) Registrar::m;
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }

    @Override
    public void onPropertySet(String user, String email){
        final GW text = textListener;
        // VI holds the user and email values and hands both to the text listener when a is called.
        VI notifyText = new  VI(user, email);
        if (text != null)
            notifyText.a((Object)text);
    }

    @Override
    public void onEvent(final Swa swa){
        final DW body = bodyListener;
        // The same swa goes out through two separate wrappers, UI for the body listener and XI for
        // the tracker.
        UI notifyBody =  new UI(swa);
        if (body != null)
            notifyBody.a((Object)body);
        final Registrar registrar = tracker;
        XI notifyRegistrar =  new XI(swa);
        if (registrar != null)
            notifyRegistrar.a((Object)registrar);
    }


    @Override
    public void onFinish() {
        final Registrar registrar = tracker;
        final jJ notifyRegistrar;
        // Finish reaches only the tracker; the primary listener gets no call.
        notifyRegistrar = (jJ<Registrar>) Registrar::a;
        if (registrar != null) notifyRegistrar.a((Object)registrar);
    }

}
