/*
 * Rebuilds a CardItem from a Parcel through its Parcel constructor, and allocates CardItem arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreatorOne
        implements Parcelable.Creator<CardItem> {
  @Override
    public CardItem createFromParcel(Parcel in) {
    return new CardItem(in);
  }

  @Override
    public CardItem[] newArray(int n) {
    return new CardItem[n];
  }
}
