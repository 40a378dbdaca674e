/*
 * Runs the gift flow of a call against a GiftService and reports to a GiftEventCallback. The
 * constructor hands itself to the view. onRequestStart loads the list, numbers the gifts and
 * passes the response on, then starts an animation download for each gift. showGiftCombo sends a
 * gift and turns the reply into a ReceiveGiftPushModel for the view. Every subscription goes into
 * one CompositeDisposable. onDestroy clears it and nulls the view, and every callback checks the
 * view first, so late results are dropped.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.SendGiftRequest;
import com.obnotro.seeme.model.response.GiftSystemResponse;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Gifts of a call: loads the gift list (GET /gift/list), fetches each gift's animation, and sends
 * the chosen gift (POST /gift/send), reporting each step to the call screen.
 */
public class GiftPresenter implements GiftView {
    public GiftEventCallback view;
    public final GiftService repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public GiftPresenter(GiftEventCallback view, GiftService repository) {
        this.view = view;
        this.repository = repository;
        // The view gets this presenter while the presenter is still being constructed.
        view.onGiftListLoaded(this);
    }

    @Override
    public void onRequestStart() {
        if (view == null) {
            return;
        }
        view.onRefresh();
        // A failed list request reaches the view as text built by message(), not as the raw
        // exception.
        disposables.add(repository.getGiftList().subscribe(this::onGiftList, e -> {
            if (view != null) {
                view.onLoadFailed(message(e));
            }
        }));
    }

    private void onGiftList(GiftSystemResponse response) {
        if (view == null) {
            return;
        }
        view.onLoadEnd();
        List<GiftSystemBean> gifts = response.list;
        // Each gift gets its list index before the view sees the response; a third gift gets
        // position 2. The download error path reports this index.
        for (int i = 0; i < gifts.size(); i++) {
            gifts.get(i).position = i;
        }
        view.onGiftSystemLoaded(response);
        // Downloads start only after the view already has the whole list.
        for (GiftSystemBean gift : gifts) {
            showGift(gift);
        }
    }

    /**
     * Fetches the gift's animation, unless it has none.
     */
    @Override
    public void showGift(GiftSystemBean gift) {
        if (gift == null || TextUtils.isEmpty(gift.md5_v1)) {
            return;
        }
        disposables.add(repository.downloadGift(gift).subscribe(holder -> {
            if (view != null) {
                // The first argument is true when the holder's status is not STATUS_SUCCESS, the
                // second is always 0, and the position comes from the holder.
                view.onGiftPageLoaded(holder.status != GiftSystemBean.STATUS_SUCCESS, 0, holder.pos);
            }
        }, e -> {
            if (view != null) {
                // An errored download reports a failure for the gift's own list index, set earlier
                // in onGiftList.
                view.onGiftPageLoaded(true, 0, gift.position);
            }
        }));
    }

    /**
     * Sends number of the gift to aid; fromType tells where it was sent from (1: a call).
     */
    @Override
    public void showGiftCombo(GiftSystemBean gift, int number, String aid, int fromType) {
        if (gift == null || view == null) {
            return;
        }
        SendGiftRequest request = new SendGiftRequest();
        request.rid = gift.rid;
        request.number = number;
        request.aid = aid;
        request.from_type = fromType;
        disposables.add(repository.sendGift(request).subscribe(response -> {
            if (view == null) {
                return;
            }
            ReceiveGiftPushModel sent = new ReceiveGiftPushModel();
            sent.giftid = gift.rid;
            sent.gname = gift.name;
            sent.gicon = gift.gicon;
            sent.md5_v1 = gift.md5_v1;
            sent.number = number;
            // The cost is the unit price times the count; price 10 and number 3 give 30.
            sent.beans = gift.price * number;
            sent.type = 1;
            // The server's timestamp is used when the reply has one above zero; otherwise the
            // local clock in milliseconds is used.
            sent.timestamp = response != null && response.timestamp > 0 ? response.timestamp : System.currentTimeMillis();
            sent.sendId = UserInfo.INSTANCE.getUid();
            sent.receiveId = aid;
            view.onGiftReceived(sent);
        }, e -> {
            if (view != null) {
                view.onGiftError(message(e));
            }
        }));
    }

    private static String message(Throwable e) {
        // A ResponseThrowable keeps its own message; any other error is first converted by
        // ExceptionHandle.handleException.
        return (e instanceof ResponseThrowable ? (ResponseThrowable) e : ExceptionHandle.handleException(e)).getMessage();
    }

    @Override
    public void onDestroy() {
        // clear() disposes the pending requests but leaves the container usable for later adds,
        // unlike dispose().
        disposables.clear();
        view = null;
    }
}
