/*
 * Binding factory that returns a new LabelSpec named "ttc" with the SIGNALS and RENDERER pipeline
 * stages on each get.
 */
package unnamed;

public final class TtcProvider implements BindingFactory {

    public TtcProvider() {
    }

    @Override
    public final Object get() {
        LabelSpec spec = new LabelSpec("ttc",
                PipelineStage.SIGNALS,
                PipelineStage.RENDERER);
        CommonUtils.checkNotNull(spec, "Cannot return null from a non-@Nullable @Provides method");
        return spec;
    }
}
