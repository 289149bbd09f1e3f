/*
 * Carries an ad error's message and numeric code across a Parcel. fromThrowable turns an exception
 * into one through ErrorMapper, and writeToParcel writes the message as field 1 and the code as
 * field 2 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdErrorParcel extends SafeParcelBase {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ErrorCreator();

    public final String message;

    public final int code;

    public AdErrorParcel(String message, int code) {
        // A null message is stored as an empty string, so message is never null after
        // construction.
        this.message = message == null ? "" : message;
        this.code = code;
    }

    public static AdErrorParcel fromThrowable(Throwable th) {
        BindingSource source = ErrorMapper.map(th);
        // When TextChecks.isEmpty rejects the throwable's own message, the mapped description is
        // used instead; the code always comes from the mapping.
        String message = TextChecks.isEmpty(th.getMessage()) ? source.description : th.getMessage();
        return new AdErrorParcel(message, source.code);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        SdkUtils.writeString(parcel, 1, this.message, false);
        SdkUtils.writeInt(parcel, 2, this.code);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }
}
