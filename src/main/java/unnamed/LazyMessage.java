/*
 * Holds an EncodedPayload either as serialized bytes or as the parsed message. A new instance
 * holds only bytes, which getMessage parses once with the default registry before keeping the
 * parsed form. writeToParcel writes the id as field 1 and the bytes as field 2, serializing the
 * message again once the bytes have been dropped. validateState checks after each step that
 * exactly one form is held.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyMessage extends AbstractSafeParcelable {
    public final int id;
    public EncodedPayload message;
    public byte[] serializedBytes;

    public LazyMessage(int id, byte[] serializedBytes) {
        this.id = id;
        message = null;
        this.serializedBytes = serializedBytes;
        // A null byte array fails here with the empty error, so a new instance always starts as
        // bytes only.
        validateState();
    }

    /** Parses the stored bytes on first access and drops them afterwards. */
    public final EncodedPayload getMessage() {
        EncodedPayload encodedPayload;
        if ((message != null) == false) {
            try {
                byte[] bytes = serializedBytes;
                ParseRegistry parseRegistry = ParseRegistry.getDefault();
                encodedPayload = MessageParser2.parseFrom(
                        EncodedPayload.defaultInstance, bytes, parseRegistry);
                message = encodedPayload;
                // Clearing the bytes keeps exactly one form; keeping both would fail the full
                // check below.
                serializedBytes = null;
            } catch (MessageParseException e) {
                // On a parse failure the bytes stay set and message stays null, so a later call
                // tries again.
                throw new IllegalStateException(e);
            }
        }
        validateState();
        return message;
    }

    /** Exactly one of the parsed message and the raw bytes must be set. */
    public final void validateState() {
        if (message == null && serializedBytes != null) {
            return;
        }

        if (message != null && serializedBytes == null) {
            return;
        }

        if (message != null && serializedBytes != null) {
            throw new IllegalStateException(
                    "Invalid internal representation - full");
        }

        if (message == null && serializedBytes == null) {
            throw new IllegalStateException(
                    "Invalid internal representation - empty");
        }

        throw new IllegalStateException("Impossible");
    }

    public static final Parcelable.Creator<LazyMessage> CREATOR =
            new LazyMessageCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must be passed to finishObjectHeader after all fields are written.
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, id);
        byte[] bytes = serializedBytes;
        if (bytes == null)
            bytes = message.toByteArray();
        ParcelWriter.writeByteArray(out, 2, bytes, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
