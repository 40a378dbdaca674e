package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * A settings row was tapped.
 */
public final class ItemClickListener5 implements BaseQuickAdapter.OnItemClickListener {
    public final SettingsActivity activity;

    public ItemClickListener5(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.onItemClick(position);
    }
}
