/*
 * Posts a user comment to the API and reports loading, result and failure through one LiveData
 * that observers read via getLiveData.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.CommentsData;

public final class CommentsViewModel extends BaseViewModel {
   
    /**
     * LiveDataFactory builds the LiveData on first access, not at construction.
     */
    public final Lazy liveDataHolder = LazyFactoryKt.lazy(LiveDataFactory.INSTANCE);
    public final MutableLiveData<Resource<Payload>> getLiveData() {
        return (MutableLiveData<Resource<Payload>>)this.liveDataHolder.getValue();
    }

    // Static bridges to the inherited attach and emit methods.
    public static final void callAttach(CommentsViewModel viewModel, MutableLiveData data) {
       viewModel.postLoading(data);
    }
    
    public static final void emitValue(CommentsViewModel viewModel, MutableLiveData data, Object payload) {
        viewModel.postSuccess(data, payload);
    }

    
    public final void submitComment(CommentsData data) {
        
        // Loading is signalled at subscription time, before the request runs; success goes to
        // LiveDataConsumer and errors to MvvmErrorConsumer writing the same LiveData, and the
        // subscription is handed to addDisposable.
        addDisposable(ApiRepository.INSTANCE.postComment(data).doOnSubscribe(new LoadingStarter<>(this)).subscribe(new LiveDataConsumer(this), new MvvmErrorConsumer(getLiveData())));
    }


}
