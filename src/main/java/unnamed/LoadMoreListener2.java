/*
 * When the list adapter asks for more items, asks the activity's view model to load data with
 * false and the activity's user id, both read through the activity's static accessors.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class LoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final UserHomePageActivity activity;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        UserHomePageActivity.getViewModel(this.activity).loadData(false, UserHomePageActivity.getUserId(this.activity));
    }

    public LoadMoreListener2(UserHomePageActivity activity2) {
        this.activity = activity2;
    }
}
