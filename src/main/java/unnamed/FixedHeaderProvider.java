/*
 * Header provider that always returns the map given at construction; equality, hashing and the
 * string form are all based on that one map.
 */
package unnamed;

import java.util.Map;

public final class FixedHeaderProvider extends HeaderProvider {
    public final Map<String, String> headers;

    public FixedHeaderProvider(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override // unnamed.HeaderProvider
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String toString() {
        return "FixedHeaderProvider{headers=" + this.headers + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FixedHeaderProvider) {
            // A null map equals only another null map.
            if (this.headers == null) {
                return ((FixedHeaderProvider) o).headers == null;
            }
            return this.headers.equals(((FixedHeaderProvider) o).headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null map hashes as 0 ^ 1000003 = 1000003; otherwise the result is the map's own hash
        // XOR 1000003.
        return (this.headers == null ? 0 : this.headers.hashCode()) ^ 1000003;
    }
}
