/*
 * Table built once at class load and sized to the Operation value count; any entry not assigned
 * below stays 0.
 */
package unnamed;

// Maps operation ordinals to the case indices of a switch statement.
public final class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[ProtoMessage.Operation.allValues().length];

    static {
        try {
            // Example: ordinal 3 looks up case 1 and ordinal 0 looks up case 6; ordinals 0 to 6
            // each receive a distinct case from 1 to 7.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
