/*
 * Feeds a MagicIndicator CommonNavigator with one scaling title tab per entry in the ranking
 * fragment's title list, plus a rounded orange line indicator. The fragment's list is read again
 * on every getCount and getTitleView call, so the tabs match whatever that list holds when the
 * navigator asks. Each tab's click goes through ViewUtils2.bindClick to a TitleClickListener that
 * carries its index.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Color;

import com.obnotro.seeme.widgets.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class CategoryIndicatorAdapter extends CommonNavigatorAdapter {
    public final RankingTabFragment fragment;

    public CategoryIndicatorAdapter(RankingTabFragment rankingTabFragment) {
        this.fragment = rankingTabFragment;
    }

    @Override
    public int getCount() {
        // Nothing is cached here, so an empty title list gives zero tabs.
        return RankingTabFragment.getTitleDataList(this.fragment).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#726B9E"));
        scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        scaleTransitionPagerTitleView.setText((CharSequence) RankingTabFragment.getTitleDataList(this.fragment).get(i));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 18 follows the user's font scale.
        scaleTransitionPagerTitleView.setTextSize(2, 18.0f);
        // The listener receives this adapter and the tab index i, which is how a click knows which
        // tab was tapped.
        ViewUtils2.bindClick(scaleTransitionPagerTitleView, new TitleClickListener(this, i));
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Radius 2, height 4 and width 24 are passed through DisplayUtils.dpToPx rather than used
        // as raw pixels.
        linePagerIndicator.setRoundRadius(DisplayUtils.dpToPx(2.0f));
        linePagerIndicator.setColors(Color.parseColor("#FE6100"));
        linePagerIndicator.setLineHeight(DisplayUtils.dpToPx(4.0f));
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineWidth(DisplayUtils.dpToPx(24.0f));
        return linePagerIndicator;
    }
}
