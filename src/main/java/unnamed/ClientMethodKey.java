/*
 * Value key pairing a client name with a method name, compared field by field and hashed from
 * both.
 */
package unnamed;

public final class ClientMethodKey extends ClientMethodBase {

    public final String clientName;

    public final String methodName;

    public ClientMethodKey(String clientName, String methodName) {
        // Both names must be non-null; clientName is checked first, so when both are null the
        // exception message names clientName.
        if (clientName != null) {
            this.clientName = clientName;
            if (methodName != null) {
                this.methodName = methodName;
                return;
            }
            throw new NullPointerException("Null methodName");
        }
        throw new NullPointerException("Null clientName");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientMethodBase)) {
            return false;
        }
        ClientMethodKey other = (ClientMethodKey) obj;
        if (!this.clientName.equals(other.clientName) || !this.methodName.equals(other.methodName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // XORs the client hash with 1000003, multiplies by 1000003 with int overflow wrapping,
        // then XORs in the method hash; keys with equal names therefore hash equally.
        return ((this.clientName.hashCode() ^ 1000003) * 1000003) ^ this.methodName.hashCode();
    }
}
