/*
 * Pager adapter with one page per year, where the count comes from the layout. Each page is a new
 * YearRecyclerView that is added to the container, wired to the layout's delegate and month
 * listener, then set to minimum year plus position: with a minimum year of 2000, position 3 shows
 * 2003.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.haibin.calendarview.YearRecyclerView;
import com.haibin.calendarview.YearViewSelectLayout;

public class YearPagerAdapter extends PagerAdapter {
    public final YearViewSelectLayout layout;

    public YearPagerAdapter(YearViewSelectLayout layout) {
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return layout.getYearCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        YearRecyclerView yearRecyclerView = new YearRecyclerView(layout.getContext());
        container.addView(yearRecyclerView);
        yearRecyclerView.setup(layout.getDelegate());
        yearRecyclerView.setOnMonthSelectedListener(layout.getOnMonthSelectedListener());
        yearRecyclerView.init(position + layout.getDelegate().getMinYear());
        return yearRecyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof YearRecyclerView) {
            container.removeView((YearRecyclerView) object);
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, which makes the pager rebuild every page while the
        // layout reports that the year views need updating.
        return layout.isUpdateYearView() ? -2 : super.getItemPosition(object);
    }
}
