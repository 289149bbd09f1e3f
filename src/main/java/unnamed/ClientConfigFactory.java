/*
 * Binding factory that assembles a new AdRequestInfo each time get is called. It pulls settings, a
 * JSON object and a format string from injected providers, derives whether the request is native,
 * and returns the result after a null check.
 */
package unnamed;

import org.json.JSONObject;

public final class ClientConfigFactory implements BindingFactory {

    public final BindingProvider<AppConfig> appConfigProvider;

    public final BindingProvider<AdSettings> settingsProvider;

    public final BindingProvider<JSONObject> jsonProvider;

    public final BindingProvider<String> formatProvider;

    public ClientConfigFactory(BindingProvider<AppConfig> appConfigProvider, BindingProvider<AdSettings> settingsProvider, BindingProvider<JSONObject> jsonProvider, BindingProvider<String> formatProvider) {
        this.appConfigProvider = appConfigProvider;
        this.settingsProvider = settingsProvider;
        this.jsonProvider = jsonProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final Object get() {
        AppConfig appConfig = this.appConfigProvider.get();
        AdSettings settings = this.settingsProvider.get();
        JSONObject json = this.jsonProvider.get();
        String format = this.formatProvider.get();
        // Exact, case-sensitive match: "native" gives true, while "Native" or a null format gives
        // false, because the literal is the receiver of equals.
        boolean isNative = "native".equals(format);
        UrlUtils urlUtils = ServiceRegistry.instance.urlUtils;
        String baseString = UrlUtils.getBaseString();
        // Built from the base string supplied by UrlUtils, the settings, format and JSON, a fixed
        // false flag, and isNative last.
        AdRequestInfo requestInfo = new AdRequestInfo(baseString, settings, format, json, false, isNative);
        SdkUtils.checkNotNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        return requestInfo;
    }
}
