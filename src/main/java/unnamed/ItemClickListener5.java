package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * A tap on a settings row goes to the screen's dispatch by title.
 */
public final class ItemClickListener5 implements BaseQuickAdapter.OnItemClickListener {
    public final SettingsActivity activity;

    public ItemClickListener5(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(position);
    }
}
