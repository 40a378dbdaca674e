/*
 * Handles a tap on a diamond store item from the activity's list. It ignores positions at or past
 * the end of the list, leaves only the tapped item selected, refreshes the adapter and reads the
 * item's product id. With an empty purchase list on the activity it starts buying through the view
 * model's startPurchase; otherwise it calls the activity's launchPurchase directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seeme.mvvm.store.StoreActivity;
import com.obnotro.seeme.mvvm.store.StoreViewModel;

public final class StoreItemClickListener implements ViewIndexCallback {
    public final StoreActivity activity;

    @Override
    public void onItemView(View view, int position) {
        // With three items, position 3 or higher returns before any selection changes.
        if (StoreActivity.getDiamondList(this.activity).size() <= position) {
            return;
        }
        int size = StoreActivity.getDiamondList(this.activity).size();
        // Every flag is cleared first so that after this loop only the tapped item is selected.
        for (int i = 0; i < size; i++) {
            ((DiamondGPStoreListBean) StoreActivity.getDiamondList(this.activity).get(i)).isSelect = false;
        }

        ((DiamondGPStoreListBean) StoreActivity.getDiamondList(this.activity).get(position)).isSelect = true;
        Logger3.debug("hashcode", "onItemClick" + ((DiamondGPStoreListBean) StoreActivity.getDiamondList(this.activity).get(position)).pid);
        // The whole list is refreshed, since both the old and the new selection change.
        StoreActivity.getAdapter(this.activity).notifyDataSetChanged();
        String pid = ((DiamondGPStoreListBean) StoreActivity.getDiamondList(this.activity).get(position)).pid;
        if (StoreActivity.getPurchaseList(this.activity).size() == 0) {
            StoreViewModel viewModel = StoreActivity.getViewModel(this.activity);
            Intrinsics.checkNotNullExpressionValue(pid, "pid");
            viewModel.startPurchase(this.activity, pid);
        } else {
            Intrinsics.checkNotNullExpressionValue(pid, "pid");
            StoreActivity.launchPurchase(this.activity, pid);
        }
    }

    public StoreItemClickListener(StoreActivity activity) {
        this.activity = activity;
    }
}
