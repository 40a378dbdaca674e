/*
 * Callbacks a view implements to show gifts and gift combos and to follow request start and
 * teardown.
 */
package unnamed;

import com.obnotro.seeme.model.GiftSystemBean;

public interface GiftView {
    void showGift(GiftSystemBean giftSystemBean);

    void onRequestStart();

    void showGiftCombo(GiftSystemBean giftSystemBean, int num, String text, int uid);

    void onDestroy();
}
