/*
 * Builds a table from operation ordinal to the case number a switch statement uses, sized by the
 * number of operations. Example: ordinal 3 gives case 1, and ordinal 0 gives case 6. Each store
 * sits in its own try, so one failing store skips only that entry. Ordinals not listed keep the
 * default 0, which lies outside the case numbers 1 to 7 assigned here.
 */
package unnamed;

/** Maps {@link LiteMessage.Operation} indices to switch case numbers. */
public final class OperationSwitchMap {
    public static final int[] ordinalMap = new int[LiteMessage.Operation.all().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
