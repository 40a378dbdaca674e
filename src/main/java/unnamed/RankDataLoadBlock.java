/*
 * Coroutine body that moves the rank pager to the page index held in the fragment's pos field. It
 * suspends nothing and returns Unit at once.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by RankFragment2.loadPosition: shows the page stored in pos.
 */
public final class RankDataLoadBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final RankFragment2 fragment;

    public RankDataLoadBlock(RankFragment2 fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ViewPager viewPager = RankFragment2.access$getMViewPager$p(this.fragment);
        // A null pager skips the jump instead of failing.
        if (viewPager != null) {
            viewPager.setCurrentItem(RankFragment2.access$getPos$p(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
