package unnamed;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.SendGiftRequest;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.SendGiftResponse;

import io.reactivex.Observable;

/**
 * The gift requests of a call: the gift list, sending one, and fetching its animation.
 */
public interface GiftService {
    Observable<GiftSystemResponse> getGiftList();

    Observable<SendGiftResponse> sendGift(SendGiftRequest request);

    Observable<ItemStatusHolder> downloadGift(GiftSystemBean bean);
}
