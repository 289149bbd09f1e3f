/*
 * Fetches SSLEngine's public getApplicationProtocol method reflectively as a privileged action; if
 * the method is absent, NoSuchMethodException is thrown.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public class ApplicationProtocolLookup
        implements PrivilegedExceptionAction {
    @Override
    public Object run() throws NoSuchMethodException {
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}
