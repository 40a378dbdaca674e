/*
 * Supplies the tab strip for the watchlist screen, with one tab per entry in titles. Each tab gets
 * a line indicator and a color-changing title view whose click goes to a WatchlistTabClickAction
 * carrying its index. Colors come from the activity's resources, and sizes are converted from dp
 * to pixels through DisplayUtils.dpToPx.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;

import com.obnotro.seeme.mvvm.activity.WatchlistActivity;
import com.obnotro.seemeandroid.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class WatchlistTabAdapter extends CommonNavigatorAdapter {
   public final WatchlistActivity activity;
   public final List titles;

   @Override
   public int getCount() {
      // The tab count equals the list size, so an empty titles list gives zero tabs.
      return this.titles.size();
   }

   @Override
   public IPagerIndicator getIndicator(Context context) {
      IntrinsicsKt.checkParameterNotNull(context, "context");
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      indicator.setMode(1);
      indicator.setColors(ViewUtils2.getColor(activity, R.color.title_bar_selected_color));
      // The line is 4dp high, offset 8dp, and has 4dp of left and right padding, each converted to
      // pixels before use.
      indicator.setLineHeight(DisplayUtils.dpToPx(4.0F));
      indicator.setXOffset(DisplayUtils.dpToPx(8.0F));
      indicator.setPadding(DisplayUtils.dpToPx(4.0F), 0, DisplayUtils.dpToPx(4.0F), 0);
      return (IPagerIndicator) indicator;
   }

   @Override
   public IPagerTitleView getTitleView(Context context, int index) {
      IntrinsicsKt.checkParameterNotNull(context, "context");
      ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
      titleView.setNormalColor(ViewUtils2.getColor(activity, R.color.title_bar_nor_color));
      titleView.setSelectedColor(ViewUtils2.getColor(activity, R.color.title_bar_selected_color));
      // index reads titles directly, so it must lie between 0 and getCount() minus 1.
      titleView.setText((CharSequence)this.titles.get(index));
      // The click action receives this adapter and the tab's index.
      ViewUtils2.setClickAction(titleView, new WatchlistTabClickAction(this, index));
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp and follows the user's font
      // scale.
      titleView.setTextSize(2, 16.0F);
      return (IPagerTitleView)titleView;
   }

   public WatchlistTabAdapter(WatchlistActivity activity, List titles) {
      super();
      this.activity = activity;
      this.titles = titles;
   }
}
