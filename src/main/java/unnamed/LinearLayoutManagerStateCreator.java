/*
 * Parcelable creator that rebuilds LinearLayoutManager.SavedState from a parcel and creates typed
 * arrays of that state for restoring the layout manager.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LinearLayoutManagerStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new LinearLayoutManager.SavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new LinearLayoutManager.SavedState[size];
    }
}
