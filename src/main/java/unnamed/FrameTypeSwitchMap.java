/*
 * Table from FrameReader.State ordinals to case numbers: HEADER maps to 1, BODY to 2, and any
 * other state stays 0.
 */
package unnamed;

public class FrameTypeSwitchMap {

    public static final int[] switchMap;

    static {
        switchMap = new int[FrameReader.State.values().length];

        // A missing constant raises NoSuchFieldError; it is dropped, so that slot stays 0 and
        // class setup does not fail.
        try {
            switchMap[FrameReader.State.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[FrameReader.State.BODY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
