package unnamed;

public interface Converters {

    /**
     * Maps any object to an int index; the rule is up to each implementation.
     */
    interface ObjectToIntMapper {
        /**
         * Map an object to an int
         *
         * @param source Object source
         * @return index Mapped index
         */
        int toInt(Object source);
    }
}
