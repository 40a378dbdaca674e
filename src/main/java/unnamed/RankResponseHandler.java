/*
 * Kotlin one-argument callback that hands a loaded rank response to its fragment's updateRank,
 * always passing true as the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.RankResponse;

public final class RankResponseHandler extends Lambda implements Function1 {
    public final RankItemFragment fragment;

    public RankResponseHandler(RankItemFragment rankItemFragment) {
        super(1);
        this.fragment = rankItemFragment;
    }

    public final void onRankLoaded(RankResponse it) {
        // A null response throws here, so updateRank never sees null.
        IntrinsicsKt.checkParameterNotNull((Object) it, "it");
        RankItemFragment.updateRank(this.fragment, true, it);
    }

    @Override
    public Object invoke(Object p1) {
        onRankLoaded((RankResponse) p1);
        // Returns Unit because Function1 must produce a value.
        return Unit.INSTANCE;
    }
}
