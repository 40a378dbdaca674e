/*
 * Supplies the tab strip for the host report screen: one colour-transition title per list item and
 * one line indicator. The item count comes from the list, and each title shows the entry at its
 * position. Tapping a title moves the activity's view pager to that index. Colours are read from
 * the activity's resources, and the indicator's sizes are converted from dp.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import android.content.Context;
import android.view.View;

import com.obnotro.seeme.mvvm.report.HostReportActivity;
import com.obnotro.seemeandroid.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class ReportTitleAdapter extends CommonNavigatorAdapter {
    public final HostReportActivity activity;
    /**
     * Raw list whose entries must be CharSequence, because getTitleView casts each one before
     * showing it.
     */
    public final List items;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ViewUtils.getColor(activity, R.color.title_bar_nor_color));
        titleView.setSelectedColor(ViewUtils.getColor(activity, R.color.white));
        titleView.setText((CharSequence)this.items.get(position));
        // The listener captures position, so each title always jumps to its own page.
        ViewUtils.setClickListener(titleView, new Function1() {
            public Object invoke(Object view) {
                this.invoke((View)view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                // Passing false turns off the scroll animation, so the page switches at once.
                HostReportActivity.access$getMViewPager$p(activity).setCurrentItem(position, false);
            }
        });
        titleView.setTextSize(2, 16.0F);
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setRoundRadius(DisplayUtils.dpToPx(2.0F));
        indicator.setColors(ViewUtils.getColor(activity, R.color.title_bar_selected_color));
        indicator.setLineHeight(DisplayUtils.dpToPx(2.0F));
        // The line is 24dp wide and 2dp high with 2dp rounded corners, each converted to pixels
        // for the screen's density.
        indicator.setLineWidth(DisplayUtils.dpToPx(24.0F));
        return indicator;
    }

    public ReportTitleAdapter(HostReportActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
