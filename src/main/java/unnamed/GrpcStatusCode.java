/*
 * Value type wrapping a single Status2.Code: construction rejects null, and equality, hashing and
 * the text form all derive from that code alone.
 */
package unnamed;

public final class GrpcStatusCode extends GrpcStatus {
    public final Status2.Code transportCode;

    public GrpcStatusCode(Status2.Code transportCode) {
        // Rejecting null here lets equals and hashCode use transportCode without null checks.
        if (transportCode == null) {
            throw new NullPointerException("Null transportCode");
        } else {
            this.transportCode = transportCode;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GrpcStatus)) {
            return false;
        } else {
            GrpcStatusCode grpcStatusCode = (GrpcStatusCode)o;
            return this.transportCode.equals(grpcStatusCode.transportCode);
        }
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal codes hashing equally, as equals requires.
        return this.transportCode.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "GrpcStatusCode{transportCode=" + this.transportCode + "}";
    }
}
