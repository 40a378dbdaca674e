/*
 * Kotlin one-argument function object that, given a rank bean, checks only that it is non-null and
 * then has the captured fragment's loader load using the fragment's rank type and page.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.RankResponse;

public final class RankBeanHandler extends Lambda implements Function1 {
    public final RankItemFragment rankItemFragment;

    public RankBeanHandler(RankItemFragment rankItemFragment) {
        super(1);
        this.rankItemFragment = rankItemFragment;
    }

    @Override
    public Object invoke(Object o) {
        this.handleRankBean((RankResponse.RankBean) o);
        return Unit.INSTANCE;
    }

    public final void handleRankBean(RankResponse.RankBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The bean's contents are unused; type and page are read from the fragment at call time,
        // so each invocation uses its values at that moment.
        RankItemFragment.getLoader(rankItemFragment).load(RankItemFragment.getRankType(rankItemFragment), RankItemFragment.getRankPage(rankItemFragment));
    }
}
