package unnamed;

import android.os.Parcel;

/**
 * The access token of a Facebook login result (TabConfig); a copy rebuilt from a parcel carries
 * none.
 */
public class ItemGroup {
    public String token;

    public ItemGroup(Parcel in) {
    }

    public ItemGroup(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
