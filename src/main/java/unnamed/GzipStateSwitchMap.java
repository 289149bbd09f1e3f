/*
 * Maps each GzipInflater.State ordinal to a fixed case number, so a switch over the state can
 * index this array instead of using the enum directly. The numbers run 1 to 10 in the order the
 * states are listed here, from HEADER through the header fields, inflater setup and inflating, to
 * TRAILER.
 */
package unnamed;

public class GzipStateSwitchMap {

    public static final int[] switchMap;

    static {
        // Sized by the number of states, so every ordinal is a valid index; any state not assigned
        // below keeps 0.
        switchMap = new int[GzipInflater.State.values().length];

        // Each assignment has its own catch, so if one state is absent at run time, its
        // NoSuchFieldError is dropped and only that slot stays 0; the remaining slots are still
        // filled.
        try {
            switchMap[GzipInflater.State.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.HEADER_EXTRA_LEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.HEADER_EXTRA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.HEADER_NAME.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.HEADER_COMMENT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.HEADER_CRC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.INITIALIZE_INFLATER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.INFLATING.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.INFLATER_NEEDS_INPUT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[GzipInflater.State.TRAILER.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
