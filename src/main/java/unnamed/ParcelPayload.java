package unnamed;

import android.os.Parcel;

/**
 * A payload rebuilt from a parcel; it carries nothing of its own.
 */
public class ParcelPayload {
    public ParcelPayload(Parcel in) {
    }

    public ParcelPayload(Parcel in, ClassLoader loader) {
    }
}
