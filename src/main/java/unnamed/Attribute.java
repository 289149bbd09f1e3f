/*
 * Immutable name and value pair with a flags word set by the constructor.
 */
package unnamed;

public final class Attribute {

    public final String name;
    public final String value;
    public final int flags;

    public Attribute(String name, String value, boolean flag, int number) {
        this.name = name;
        this.value = value;
        this.flags = 129;
    }
}
