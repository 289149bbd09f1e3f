package unnamed;

/**
 * Kinds of tokens produced while reading JSON.
 */
public enum JsonToken {
    /* Structural markers */

    START_ARRAY,

    /**
     * Declaration order fixes ordinal(), so reordering constants changes ordinal values and switch
     * mappings.
     */
    END_ARRAY,

    START_OBJECT,

    END_OBJECT,

    /* Intermediate token types */

    FIELD_NAME,

    /* Scalar (simple) token types */

    VALUE_STRING,

    VALUE_NUMBER_INT,

    VALUE_NUMBER_FLOAT,

    VALUE_TRUE,

    VALUE_FALSE,

    VALUE_NULL,

    NOT_AVAILABLE;
}
