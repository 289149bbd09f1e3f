/*
 * Splits a plain header map into a user-agent value and a metadata map holding the rest. Each
 * outgoing call from the next channel is then wrapped in an LCa that gets this object and the call
 * options.
 */
package unnamed;

import java.util.Map;

public class HeaderInterceptor implements gOa {

    public final Map<XOa.f<String>, String> headersByKey;
    public final String userAgent;

    public HeaderInterceptor(Map<String, String> headers) {
        String agent = null;
        HIa.a headersBuilder = HIa.a();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            XOa.f<String> key = XOa.f.a(header.getKey(), XOa.b);
            // The check uses the c field of the key built by XOa.f.a, not the raw map key; if
            // several keys match, the one iterated last wins.
            if ("user-agent".equals(key.c)) {
                agent = header.getValue();
            } else {
                headersBuilder.a(key, header.getValue());
            }
        }
        headersByKey = headersBuilder.a();
        userAgent = agent;
    }

    @Override
    public <ReqT, RespT> fOa<ReqT, RespT> a(
            ZOa<ReqT, RespT> method, cOa callOptions, dOa next) {
        fOa<ReqT, RespT> call = next.a(method, callOptions);

        return new LCa(this, call, callOptions);
    }
}
