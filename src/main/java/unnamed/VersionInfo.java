/*
 * Resolves version strings at class load. VERSION comes from the package manifest, falling back to
 * the version.gax entry in /dependencies.properties and then to an empty string. JAVA_VERSION
 * comes from the java.version system property.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VersionInfo {

    public static final String VERSION = loadVersion(VersionInfo.class, "version.gax");

    public static final String JAVA_VERSION = System.getProperty("java.version");

    public static String implementationVersion(Class<?> cls) {
        String implementationVersion = cls.getPackage().getImplementationVersion();
        // A missing manifest version becomes "", so loadVersion can test it with equals.
        return implementationVersion == null ? "" : implementationVersion;
    }

    public static String loadVersion(Class<?> cls, String key) {
        String version = implementationVersion(cls);
        if (!"".equals(version)) {
            return version;
        }
        // try-with-resources closes the stream, and a missing resource yields null, which is
        // skipped.
        try (InputStream resourceAsStream = cls.getResourceAsStream("/dependencies.properties")) {
            if (resourceAsStream != null) {
                Properties properties = new Properties();
                properties.load(resourceAsStream);
                version = properties.getProperty(key);
            }
        } catch (IOException e) {
            // An unreadable properties file leaves the version as found so far.
        }
        // A properties file lacking the key leaves version null from getProperty, which is
        // reported as "".
        if (version == null) {
            return "";
        }
        return version;
    }
}
