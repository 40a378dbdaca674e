package unnamed;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.SendGiftRequest;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.SendGiftResponse;

import io.reactivex.Observable;

/**
 * The gifts of the server: the gift list, sending a gift, and downloading a gift's animation.
 */
public interface GiftService {
    Observable<GiftSystemResponse> getGiftList();

    Observable<SendGiftResponse> sendGift(SendGiftRequest request);

    Observable<ItemStatusHolder> downloadGift(GiftSystemBean bean);
}
