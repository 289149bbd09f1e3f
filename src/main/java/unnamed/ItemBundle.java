/*
 * Parcelable holder for item entries, tag strings, an entry array, a title and a count.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since Parcel
 * reads are positional.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemBundle implements Parcelable {
    public ArrayList<ItemEntry> items;
    public ArrayList<String> tags;
    public EntryData[] entries;
    /**
     * May stay null; writeString and readString carry null through a round trip.
     */
    public String title = null;
    public int count;

    public ItemBundle() {}

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(items);
        out.writeStringList(tags);
        out.writeTypedArray(entries, flags);
        out.writeString(title);
        out.writeInt(count);
    }

    public ItemBundle(Parcel in) {
        items = in.createTypedArrayList(ItemEntry.CREATOR);
        tags = in.createStringArrayList();
        entries = in.createTypedArray(EntryData.CREATOR);
        title = in.readString();
        count = in.readInt();
    }

    public static final Parcelable.Creator<ItemBundle> CREATOR =
            new FolderInfoCreator();

    @Override
    public int describeContents() {
        // None of the contents is a file descriptor, so no flags are reported.
        return 0;
    }

}
