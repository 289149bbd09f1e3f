package unnamed;

/**
 * A list of bytes.
 */
public interface ByteSequence2 {
    int size();

    /**
     * The interface does not say what an index outside 0 to size()-1 does.
     */
    byte byteAt(int index);
}
