/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator CommonNavigator. The
 * tab count and each title's text both come from the activity's title list, read fresh on every
 * call, so the two stay in step. Each title view gets a PageSwitchHandler that holds its index,
 * and the handler runs when the title is clicked.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Color;

import com.obnotro.seeme.mvvm.wallet.WalletActivity;
import com.obnotro.seeme.widgets.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class WalletTabAdapter extends CommonNavigatorAdapter {
    public final WalletActivity activity;

    @Override
    public int getCount() {
        return WalletActivity.getTitleDataList(this.activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Titles change between #726B9E when unselected and white when selected. Text-size unit 2
        // is TypedValue.COMPLEX_UNIT_SP, so the text is 18sp.
        ScaleTransitionPagerTitleView pittleView = new ScaleTransitionPagerTitleView(context);
        pittleView.setNormalColor(Color.parseColor("#726B9E"));
        pittleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        // Reads the title at index from the same list that getCount sizes.
        pittleView.setText((CharSequence)WalletActivity.getTitleDataList(this.activity).get(index));
        pittleView.setTextSize(2, 18.0F);
        ViewUtils2.setClickListener(pittleView, new PageSwitchHandler(this, index));
        return pittleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Builds a 24dp by 4dp orange bar with 2dp rounded corners, with each size converted from
        // dp so it looks the same across screen densities. Mode 2 makes the line use the fixed
        // width set here rather than the title's width.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(DisplayUtils.dpToPx(2.0F));
        indicator.setColors(Color.parseColor("#FE6100"));
        indicator.setLineHeight(DisplayUtils.dpToPx(4.0F));
        indicator.setMode(2);
        indicator.setLineWidth(DisplayUtils.dpToPx(24.0F));
        return indicator;
    }

    public WalletTabAdapter(WalletActivity activity) {
        super();
        this.activity = activity;
    }
}
