/*
 * Checks entry ids against EncodedPayload.Kind: an id is valid exactly when Kind.forNumber maps it
 * to a constant and not to null. A shared INSTANCE is provided.
 */
package unnamed;

public final class EntryLookupImpl implements EntryLookup {
    public static final EntryLookup INSTANCE = new EntryLookupImpl();

    @Override
    public final boolean isValid(int entryId) {
        return EncodedPayload.Kind.forNumber(entryId) != null;
    }
}
