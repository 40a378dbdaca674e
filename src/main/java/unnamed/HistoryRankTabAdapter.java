/*
 * Supplies the tab titles for a magic-indicator navigator, and the tab count is the size of the
 * title list. Each title view shows its string in light grey, turns white when selected, and
 * forwards clicks with its index to HistoryRankTabClickListener.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import android.content.Context;
import android.graphics.Color;

import com.obnotro.seeme.mvvm.rank.history.HistoryRankActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class HistoryRankTabAdapter extends CommonNavigatorAdapter {
    public final HistoryRankActivity activity;
    /**
     * Raw list whose elements are cast to CharSequence when their tab is built, so an element of
     * any other type throws ClassCastException.
     */
    public final ArrayList titles;

    public HistoryRankTabAdapter(HistoryRankActivity activity, ArrayList titles) {
        super();
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        IntrinsicsKt.checkParameterNotNull(context, "context");
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#D3D3D3"));
        titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        titleView.setText((CharSequence) this.titles.get(index));
        titleView.setTextSize(2, 17.0F);
        // The listener holds this adapter and the index, so a click can be traced back to its tab.
        ViewUtils.setClickListener(titleView, new HistoryRankTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        IntrinsicsKt.checkParameterNotNull(context, "context");
        // The navigator receives null here, so no indicator is supplied.
        return null;
    }
}
