/*
 * Parcelable creator that rebuilds NestedScrollView.SavedState from a parcel and creates typed
 * arrays of that state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new NestedScrollView.SavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new NestedScrollView.SavedState[size];
    }
}
