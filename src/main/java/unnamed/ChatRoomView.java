/*
 * Each request is subscribed with hooks for its start and its result, errors go to that request's
 * own live data through MvvmErrorConsumer, and the subscription is handed to addDisposable.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.InviteHistoryResponse;

import io.reactivex.disposables.Disposable;

/**
 * View model of the invite screen: the pages of invited friends (GET /user/invite/history) and
 * binding an invite code (GET /user/bind/host).
 */
public final class ChatRoomView extends BaseViewModel {

    private final MutableLiveData<Resource<InviteHistoryResponse>> liveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Payload>> resultLiveData = new MutableLiveData<>();
    /**
     * Last requested page, 1-based; it starts at 0, so a first load without refresh also asks for
     * page 1.
     */
    public int page;

    public final MutableLiveData<Resource<InviteHistoryResponse>> getLiveData() {
        return liveData;
    }

    /**
     * The result of binding an invite code.
     */
    public final MutableLiveData<Resource<Payload>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Same object as getResultLiveData, so observers of either see the bind results.
     */
    public final MutableLiveData<Resource<Payload>> getMessages() {
        return resultLiveData;
    }

    /**
     * refresh loads the first page again; otherwise the next page.
     */
    public final void loadInviteData(boolean refresh) {
        // Example: after pages 1 and 2, loadInviteData(false) asks for page 3 and
        // loadInviteData(true) asks for page 1 again.
        page = refresh ? 1 : page + 1;
        Disposable disposable = ApiRepository.INSTANCE.getInviteHistory(page)
                .doOnSubscribe(new LiveDataConsumer5<>(this))
                .compose(RefreshFactory.INSTANCE.setRefresh(refresh))
                .subscribe(new InviteHistoryConsumer<>(this), new MvvmErrorConsumer(liveData));
        addDisposable(disposable);
    }

    public final void bindInviteCode(String code) {
        Disposable disposable = ApiRepository.INSTANCE.bindInviteCode(code)
                .doOnSubscribe(new RefreshConsumer3<>(this))
                .subscribe(new LiveDataObserver<>(this), new MvvmErrorConsumer(resultLiveData));
        addDisposable(disposable);
    }

    /**
     * observeLiveData and refreshMessages do the same thing, posting loading on whatever live data
     * is given; postValue and dispatchPayload likewise both post success.
     */
    public static void observeLiveData(ChatRoomView model, MutableLiveData liveData) {
        model.postLoading(liveData);
    }

    public static void refreshMessages(ChatRoomView model, MutableLiveData liveData) {
        model.postLoading(liveData);
    }

    public static void postValue(ChatRoomView model, MutableLiveData liveData, Object value) {
        model.postSuccess(liveData, value);
    }

    public static void dispatchPayload(ChatRoomView model, MutableLiveData liveData, Object value) {
        model.postSuccess(liveData, value);
    }
}
