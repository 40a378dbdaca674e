/*
 * ViewPager listener for a RankingTabFragment. It shows the rank-reward image only while the
 * selected tab's title equals the ranking_fragment_1 string, and hides it otherwise. Both scroll
 * callbacks are left empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seemeandroid.R;

public final class RankingPageChangeListener implements ViewPager.OnPageChangeListener {


    public final RankingTabFragment this$0;

    public RankingPageChangeListener(RankingTabFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // The size check covers an empty title list. Once titles exist, i must be a valid index or
        // get throws. The title is compared with the localized string resource, so whether it
        // matches depends on the current locale.
        if (RankingTabFragment.getTitleDataList(this$0).size() > 0 && RankingTabFragment.getTitleDataList(this$0).get(i).equals(this$0.getString(R.string.ranking_fragment_1))) {
            ImageView rankRewardView = RankingTabFragment.getRankRewardView(this$0);
            // A null reward view is skipped rather than dereferenced.
            if (rankRewardView != null) {
                rankRewardView.setVisibility(View.VISIBLE);
            }
        } else {
            // This branch also runs when the title list is empty, so the image is hidden in that
            // case too.
            ImageView rankRewardView2 = RankingTabFragment.getRankRewardView(this$0);
            if (rankRewardView2 != null) {
                rankRewardView2.setVisibility(View.GONE);
            }
        }
    }


}
