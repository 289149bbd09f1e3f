/*
 * Parcelable creator that rebuilds SearchView.SavedState from a Parcel. The overload without a
 * class loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SearchView;

public final class SearchViewStateCreator
  implements Parcelable.ClassLoaderCreator {

  @Override
  public Object createFromParcel(Parcel source, ClassLoader classLoader) {
    return new SearchView.SavedState(source, classLoader);
  }

  @Override
  public Object[] newArray(int size) {
    return new SearchView.SavedState[size];
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return new SearchView.SavedState(source, null);
  }
}
