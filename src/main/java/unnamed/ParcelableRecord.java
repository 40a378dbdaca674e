package unnamed;

import android.os.Parcel;

/**
 * A record rebuilt from a parcel; it carries nothing of its own.
 */
public class ParcelableRecord {
    public ParcelableRecord(Parcel in) {
    }
}
