/*
 * Binding factory that builds a Config from the current values of its name, settings and options
 * providers, in that order; create is a static shorthand for the constructor.
 */
package unnamed;

public final class ConfigProvider implements BindingFactory {
	public final BindingProvider<String> nameProvider;
	public final BindingProvider<Settings> settingsProvider;
	public final BindingProvider<Options> optionsProvider;

	public ConfigProvider(
			BindingProvider<String> nameProvider,
			BindingProvider<Settings> settingsProvider,
			BindingProvider<Options> optionsProvider) {

		this.nameProvider = nameProvider;
		this.settingsProvider = settingsProvider;
		this.optionsProvider = optionsProvider;
	}

	public static ConfigProvider create(BindingProvider<String> nameProvider, BindingProvider<Settings> settingsProvider, BindingProvider<Options> optionsProvider) {
		return new ConfigProvider(nameProvider, settingsProvider, optionsProvider);
	}

	@Override
	public final Object get() {
		// Nothing is cached: each call queries all three providers and returns a new Config.
		return new Config(nameProvider.get(), settingsProvider.get(), optionsProvider.get());
	}
}
