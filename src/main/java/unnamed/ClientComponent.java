package unnamed;

/**
 * Accessors that a component implementation supplies for session, policy, credentials, locale and
 * related data.
 */
public abstract class ClientComponent {
    public abstract SessionSettings getSessionSettings();

    public abstract Policy getPolicy();

    public abstract Credentials getCredentials();

    public abstract LocaleInfo getLocale();

    public abstract KeyStoreInfo getKeyStore();

    public abstract VersionInfo getVersionInfo();

    public abstract Metadata getMetadata();
}
