/*
 * Parcelable creator for SingleChatBean: rebuilds one bean through its Parcel constructor, which
 * must read fields in the order they were written, and allocates typed arrays of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnotro.seeme.model.response.UserListResponse;

public final class SingleChatBeanCreator implements Parcelable.Creator<UserListResponse.SingleChatBean> {
    @Override
    public UserListResponse.SingleChatBean createFromParcel(Parcel parcel) {
        return new UserListResponse.SingleChatBean(parcel);
    }

    @Override
    public UserListResponse.SingleChatBean[] newArray(int size) {
        return new UserListResponse.SingleChatBean[size];
    }
}
