/*
 * Declares callbacks for gift loading: start and end, errors and failures, refresh and retry,
 * loaded system, list and page data, and incoming gift pushes.
 */
package unnamed;

import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.response.GiftSystemResponse;

public interface GiftEventCallback {
    void onLoadStart();

    void onLoadEnd();

    void onGiftError(String errorMsg);

    void onLoadFailed(String errorMessage);

    void onRefresh();

    void onRetry();

    void onGiftSystemLoaded(GiftSystemResponse giftData);

    void onGiftListLoaded(GiftView giftListData);

    void onGiftPageLoaded(boolean isFull, int tab, int sendGiftId);

    void onGiftReceived(ReceiveGiftPushModel push);
}
