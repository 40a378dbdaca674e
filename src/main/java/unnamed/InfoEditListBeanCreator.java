/*
 * A Parcelable.Creator that rebuilds an InfoEditListBean by handing the parcel to the bean's
 * Parcel constructor, and that allocates null-filled bean arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnotro.seeme.model.InfoEditListBean;

public final class InfoEditListBeanCreator implements Parcelable.Creator<InfoEditListBean> {
    @Override
    public InfoEditListBean createFromParcel(Parcel parcel) {
        return new InfoEditListBean(parcel);
    }

    @Override
    public InfoEditListBean[] newArray(int size) {
        return new InfoEditListBean[size];
    }
}
