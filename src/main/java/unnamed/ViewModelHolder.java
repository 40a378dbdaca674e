/*
 * Backs the daily reward screen with two live data objects: one for the task list and one for the
 * result of a reward claim. Each request posts its success and its failure into its own live data
 * and keeps its subscription in the shared disposables. The static helpers give outside objects a
 * way to reach the holder's post and addDisposable calls.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.DailyRewardResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

/**
 * The daily reward page's data: the day's tasks (GET /user/dailyTask/get) and the claiming of a
 * finished task's reward (GET /user/dailyTask/pay), after which the tasks are loaded again.
 */
public final class ViewModelHolder extends BaseViewModel {
    /**
     * Each getter reads its Lazy, so the factory builds the object on first access and later reads
     * return that same object.
     */
    public final Lazy liveData$delegate = LazyFactoryKt.lazy(DailyRewardLiveDataFactory.INSTANCE);
    public final Lazy refreshLiveData$delegate = LazyFactoryKt.lazy(LiveDataFactory8.INSTANCE);

    public final MutableLiveData<Resource<ApiResponse<DailyRewardResponse>>> getLiveData() {
        return (MutableLiveData) liveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getRefreshLiveData() {
        return (MutableLiveData) refreshLiveData$delegate.getValue();
    }

    /**
     * Posts a loading state to the given live data through the holder's postLoading.
     */
    public static void observeLiveData(ViewModelHolder holder, MutableLiveData liveData) {
        holder.postLoading(liveData);
    }

    public static void postModelValue(ViewModelHolder holder, MutableLiveData liveData, Object value) {
        holder.postSuccess(liveData, value);
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public static final void addDisposable(ViewModelHolder holder, Disposable disposable) {
        holder.addDisposable(disposable);
    }

    /**
     * Success and failure both land in getLiveData, so one observer sees the whole outcome of the
     * task request.
     */
    public final void loadData() {
        Disposable disposable = ApiRepository.INSTANCE.getDailyTasks()
                .doOnSubscribe(new LiveDataObserver3<>(this))
                .subscribe(tasks -> postSuccess(getLiveData(), tasks), new MvvmErrorConsumer(getLiveData()));
        addDisposable(disposable);
    }

    /**
     * A refresh runs exactly the same request as loadData.
     */
    public final void refresh() {
        loadData();
    }

    /**
     * The server pays the reward only for a finished task not claimed today.
     */
    public final void receiveReward(int type) {
        // The claim result and its errors go to the refresh live data, apart from the task list,
        // so an observer can tell a claim outcome from a task load.
        Disposable disposable = ApiRepository.INSTANCE.receiveDailyReward(type)
                .doOnSubscribe(new RefreshConsumer2<>(this))
                .subscribe(new LiveDataItemConsumer<>(this), new MvvmErrorConsumer(getRefreshLiveData()));
        addDisposable(disposable);
    }
}
