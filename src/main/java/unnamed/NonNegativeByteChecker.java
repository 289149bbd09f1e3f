package unnamed;

/**
 * Accepts only non-negative byte values.
 */
public final class NonNegativeByteChecker implements BytePredicate {
    @Override
    public boolean accept(byte input) {
        // byte is signed, so 0..127 pass and -128..-1 fail.
        return input >= 0;
    }
}
