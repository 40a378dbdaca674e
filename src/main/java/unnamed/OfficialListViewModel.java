/*
 * Loads the official list page by page. fetchList picks the page number and requests that page
 * from ApiRepository. It routes the loading, success and error states into one lazily created
 * LiveData, and keeps the subscription so the view model can dispose of it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.OfficialResponse;
import io.reactivex.disposables.Disposable;

public final class OfficialListViewModel extends BaseViewModel {
   public final Lazy liveData$delegate = LazyKt.lazy(OfficialLiveDataFactory.INSTANCE);
   /**
    * Holds the page number of the latest request. It starts at 0, so a first non-refresh fetch
    * asks for page 1.
    */
   public int pageIndex;

   public static final void access$postData(OfficialListViewModel viewModel, MutableLiveData data, Object value) {
      viewModel.postSuccess(data, value);
   }

   public static final void postLiveData(OfficialListViewModel viewModel, MutableLiveData data) {
      viewModel.postLoading(data);
   }

   public final MutableLiveData<Resource<ApiResponse<OfficialResponse>>> getLiveData() {
      return (MutableLiveData)this.liveData$delegate.getValue();
   }

   public static void fetchList$default(OfficialListViewModel viewModel, boolean refresh, int mask, Object marker) {
      // Bit 1 of mask means the caller omitted refresh, which then defaults to true.
      if ((mask & 1) != 0) {
         refresh = true;
      }

      viewModel.fetchList(refresh);
   }

   public final void fetchList(boolean refresh) {
      // Example: fetchList(true) asks for page 1, and the next two fetchList(false) calls ask for
      // pages 2 and 3. The index changes before the request is made.
      if (refresh) {
         this.pageIndex = 1;
      } else {
         ++this.pageIndex;
      }

      Disposable disposable = ApiRepository.INSTANCE.getOfficialList(this.pageIndex).doOnSubscribe(new OfficialListSubscribeConsumer<>(this)).compose(RefreshFactory.INSTANCE.setRefresh(refresh)).subscribe(new OfficialListConsumer(this), new MvvmErrorConsumer(this.getLiveData()));
      Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getOfficia…MErrorConsumer(liveData))");
      this.addDisposable(disposable);
   }
}
