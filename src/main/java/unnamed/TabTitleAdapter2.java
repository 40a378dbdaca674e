/*
 * Supplies MagicIndicator with text tabs and a rounded indicator for the selected tab. The
 * navigator calls getCount for the number of tabs, getTitleView for each index and getIndicator
 * for the indicator. Each title gets a click listener that holds this adapter and its index, and
 * the static getListener exposes the registered OnTabClickListener to such listeners.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTitleAdapter2 extends CommonNavigatorAdapter {

    /**
     * May be null, in which case getCount reports zero tabs; getTitleView indexes into the list
     * directly.
     */
    public List<String> titles;
    public Context mContext;
    /**
     * Stays null until setListener is called.
     */
    public OnTabClickListener mListener;

    public TabTitleAdapter2(Context context, List<String> tabTitles) {
        mContext = context;
        titles = tabTitles;
    }

    // Lets the tab click listener reach the registered listener
    public static OnTabClickListener getListener(TabTitleAdapter2 adapter) {
        return adapter.mListener;
    }

    public void setListener(OnTabClickListener listener) {
        mListener = listener;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        // A 38dp-tall line with an 18dp corner radius draws a rounded block rather than a thin
        // underline.
        indicator.setLineHeight(DensityUtils.dpToPx(context,38.0));
        indicator.setRoundRadius(DensityUtils.dpToPx(context,18.0));
        indicator.setLineWidth(DensityUtils.dpToPx(context,110.0));
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line keeps the fixed 110dp width set
        // above instead of following the width of each title.
        indicator.setMode(2);
        indicator.setColors(Color.parseColor("#FE6100"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
        // Unselected titles use the muted color and the selected title turns white.
        // SimplePagerTitleView switches between the two without blending.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#726B9E"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        // index comes from the navigator and must stay below getCount, so titles must not shrink
        // between the two calls.
        colorTransitionPagerTitleView.setText(titles.get(index));
        // The size is given in sp, so it follows the user's font scale.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        // Each tab gets its own listener that captures this adapter and the tab's index.
        colorTransitionPagerTitleView.setOnClickListener(new AreaNavigatorItemClickListener(this,index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public int getCount() {
        // A null list yields no tabs rather than an exception.
        return titles == null ? 0 : titles.size();
    }

    public interface OnTabClickListener {
        /**
         * Receives the tapped title view and its tab index.
         */
        void onTabClick(View v, int pos);
    }

}
