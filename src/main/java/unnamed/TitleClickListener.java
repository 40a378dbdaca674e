/*
 * A tap on a board title at a fixed index moves the ranking fragment's pager, reached through the
 * adapter, to that page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped board title shows its page.
 */
public final class TitleClickListener extends Lambda implements Function1 {
    public final CategoryIndicatorAdapter adapter;
    public final int index;

    public TitleClickListener(CategoryIndicatorAdapter adapter, int index) {
        super(1);
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public Object invoke(Object view) {
        ViewPager viewPager = RankingTabFragment.access$getMViewPager$p(this.adapter.fragment);
        // With no pager the tap changes nothing; the tapped view itself is never read.
        if (viewPager != null) {
            viewPager.setCurrentItem(this.index);
        }
        return Unit.INSTANCE;
    }
}
