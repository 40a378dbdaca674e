/*
 * Loads a paged list of blocked users and sends block requests, publishing both through LiveData
 * that is created lazily on first access. fetchList keeps pageNumber: a refresh resets it to 1,
 * and any other call advances it by one before the request. Each Rx subscription is passed to
 * addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.model.response.BlockUserResponse;
import io.reactivex.disposables.Disposable;

public final class BlockViewModel extends BaseViewModel {
   /**
    * Holds the last requested page and is 0 until the first fetch, so a first non-refresh fetch
    * asks for page 1.
    */
   public int pageNumber;
   public final Lazy liveData$delegate = LazyKt.lazy(BlockUserLiveDataFactory.INSTANCE);
   public final Lazy blockLiveData$delegate = LazyKt.lazy(BlockResultLiveDataFactory.INSTANCE);

   /**
    * Static bridge that lets helper classes post a success value into any LiveData of this view
    * model.
    */
   public static final void dispatchResult(BlockViewModel viewModel, MutableLiveData data, Object value) {
      viewModel.postSuccess(data, value);
   }

   public final void fetchList(boolean isRefresh) {
      if (!isRefresh) {
         // Example: after pages 1 and 2 are loaded, a load-more call asks for page 3.
         ++this.pageNumber;
      } else {
         this.pageNumber = 1;
      }

      // Both the start signal and failures go to the list LiveData.
      Disposable disposable = ApiRepository.INSTANCE.getBlockList(this.pageNumber)
            .doOnSubscribe(new LiveDataRefreshConsumer<>(this)).compose(RefreshFactory.INSTANCE.setRefresh(isRefresh))
            .subscribe(new BlockListConsumer(this), new ErrorConsumer(this.getLiveData()));
      this.addDisposable(disposable);
   }

   /**
    * Calls block with the given aid and a fixed second argument of 0. Loading is signalled on
    * subscribe, and errors land in the block-result LiveData.
    */
   public final void blockUser(String aid) {
      Disposable block = ApiRepository.INSTANCE.block(aid, 0).doOnSubscribe(new BlockStartConsumer<>(this))
            .subscribe(new BlockResultConsumer(this), new ErrorConsumer(this.getBlockLiveData()));
      this.addDisposable(block);
   }

   public static final void access$postLoading(BlockViewModel viewModel, MutableLiveData data) {
      viewModel.postLoading(data);
   }

   public final MutableLiveData<Resource<ApiResponse<BlockUserResponse>>> getLiveData() {
      // The lazy delegate creates the LiveData once, and later calls return the same instance.
      return (MutableLiveData) this.liveData$delegate.getValue();
   }

   public final MutableLiveData<Resource<BlockResultResponse>> getBlockLiveData() {
      return (MutableLiveData) this.blockLiveData$delegate.getValue();
   }
}
