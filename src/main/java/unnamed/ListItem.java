package unnamed;

import android.os.Parcel;

/**
 * A list item rebuilt from a parcel; it carries nothing of its own.
 */
public class ListItem {
    public ListItem(Parcel in) {
    }
}
