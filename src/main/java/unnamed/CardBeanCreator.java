package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnotro.seeme.model.response.WalletResponse;

/**
 * Parcelable creator; each card is rebuilt through CardBean's Parcel constructor.
 */
public final class CardBeanCreator implements Parcelable.Creator<WalletResponse.CardBean> {
    @Override
    public WalletResponse.CardBean createFromParcel(Parcel parcel) {
        return new WalletResponse.CardBean(parcel);
    }

    @Override
    public WalletResponse.CardBean[] newArray(int size) {
        // Elements start as null.
        return new WalletResponse.CardBean[size];
    }
}
