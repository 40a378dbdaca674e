package unnamed;

import android.os.Parcel;

/**
 * A group of items, rebuilt from a parcel; it carries nothing of its own.
 */
public class ItemGroup {
    public ItemGroup(Parcel in) {
    }
}
