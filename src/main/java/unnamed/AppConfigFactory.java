/*
 * Supplies the AppConfig held by a Params object. get delegates to the static provideConfig, which
 * rejects a null config through Preconditions before returning it.
 */
package unnamed;

public final class AppConfigFactory implements Factory {

    public final Params module;

    public AppConfigFactory(Params module) {
        this.module = module;
    }

    public static AppConfig provideConfig(Params module) {
        AppConfig config = module.config;
        Preconditions.checkNotNull(
                config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public final Object get() {
        return AppConfigFactory.provideConfig(this.module);
    }
}
