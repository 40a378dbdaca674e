/*
 * Supplies the MagicIndicator navigator with one scaling title view per entry of titles and a
 * single line indicator. The list size drives getCount. Each title view gets its text, normal and
 * selected colors, and a click listener that carries its index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.obnotro.seeme.widgets.ScaleTransitionPagerTitleView;
import com.obnotro.seemeandroid.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TabTitleAdapter extends CommonNavigatorAdapter {
    public final TabHostFragment owner;
    public final List titles;

    public TabTitleAdapter(TabHostFragment owner, List titles) {
        this.owner = owner;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Sizes are turned from dp to pixels through DensityUtil.
        indicator.setRoundRadius(DensityUtil.dpToPx(2.0f));
        indicator.setColors(Color.parseColor("#FE6100"));
        indicator.setLineHeight(DensityUtil.dpToPx(4.0f));
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line uses the fixed 24dp width set
        // below instead of the title's width.
        indicator.setMode(2);
        indicator.setLineWidth(DensityUtil.dpToPx(24.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Each element must be a CharSequence, and i must lie in 0 to getCount() - 1.
        simplePagerTitleView.setText((CharSequence) this.titles.get(i));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titles are 22sp.
        simplePagerTitleView.setTextSize(2, 22.0f);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.title_bar_nor_color));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
        // The listener gets this adapter and index i, so a click can be mapped back to tab i.
        ViewUtils.setOnClick(simplePagerTitleView, new TabTitleClickListener(this, i));
        return simplePagerTitleView;
    }
}
