/*
 * Item-click callback of the recharge dialog's package list. It reads the tapped package's pid and
 * starts the purchase through the activity's store view model.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seeme.mvvm.store.RechargeDialogActivity;

/**
 * A tapped gold package of the recharge pop-up is bought through Google Play.
 */
public final class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RechargeDialogActivity activity;

    public GoodsItemClickListener(RechargeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Positions outside the adapter's current data are ignored, for example a click that
        // arrives after the list shrank.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        String pid = ((DiamondGPStoreListBean) adapter.getData().get(position)).pid;
        IntrinsicsKt.checkNotNullMessage(pid, "mAdapter.data[position].pid");
        // The activity goes along with the pid because the purchase flow is started from it.
        RechargeDialogActivity.getStoreViewModel(activity).startPurchase(activity, pid);
    }
}
