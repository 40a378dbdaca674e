/*
 * Called with a loaded RankHistoryResponse, it hands the daily ranking and then the weekly ranking
 * to its fragment, passing itself along with the weekly one.
 */
package unnamed;

import com.obnotro.seeme.model.RankHistoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a loaded ranking history in its fragment.
 */
public final class HistoryRankObserver extends Lambda implements Function1 {
    public final HistoryRankFragment this$0;

    public HistoryRankObserver(HistoryRankFragment fragment) {
        // Arity one: invoke takes the single loaded response.
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        RankHistoryResponse response = (RankHistoryResponse) o;
        this.this$0.showDaily(response.getDailyRank());
        this.this$0.showWeekly(response.getWeeklyRank(), this);
        return Unit.INSTANCE;
    }
}
