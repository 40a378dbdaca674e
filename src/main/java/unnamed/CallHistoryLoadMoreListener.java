/*
 * Bridges the list adapter's load-more callback to the call history screen: each time the adapter
 * asks for more rows, the held activity's view model runs fetchList with false.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;

public final class CallHistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
   public final CallHistoryActivity activity;

   public CallHistoryLoadMoreListener(CallHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadMoreRequested() {
      CallHistoryActivity.getViewModel(this.activity).fetchList(false);
   }
}
