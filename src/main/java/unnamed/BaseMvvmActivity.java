package unnamed;

import android.os.Bundle;

import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seeme.widgets.easyrecyclerview.EasyRecyclerView;
import com.obnotro.seemeandroid.R;

/**
 * Base for list screens whose layout holds an EasyRecyclerView (R.id.recyclerview) and a
 * WarningView (R.id.warningview). Pull to refresh calls onRefresh; the warning view's retry hides
 * it and calls loadData.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends BaseVmActivity<VM> {

    public abstract void initData();

    public abstract void loadData();

    public abstract void onRefresh();

    public final EasyRecyclerView getRecyclerView() {
        return (EasyRecyclerView) findViewById(R.id.recyclerview);
    }

    public final WarningView getWarningView() {
        return (WarningView) findViewById(R.id.warningview);
    }

    @Override
    public void initView() {
        getRecyclerView().setRefreshListener(this::onRefresh);
        WarningView warningView = getWarningView();
        if (warningView != null) {
            warningView.setRetryListener(new SingleClickListener3(this));
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        initData();
    }
}
