package unnamed;

/**
 * Mutable pair of strings. Both fields are public and are stored exactly as passed in.
 */
public class KeyValuePair {

    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
