package unnamed;

import android.os.Parcel;

/**
 * An item rebuilt from a parcel; it carries nothing of its own.
 */
public class ParcelableItem {
    public ParcelableItem(Parcel in) {
    }
}
