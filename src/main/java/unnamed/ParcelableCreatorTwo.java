/*
 * Rebuilds a ListItem from a Parcel through its Parcel constructor, and allocates ListItem arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreatorTwo
        implements Parcelable.Creator<ListItem> {
  @Override
    public ListItem createFromParcel(Parcel in) {
    return new ListItem(in);
  }

  @Override
    public ListItem[] newArray(int n) {
    return new ListItem[n];
  }
}
