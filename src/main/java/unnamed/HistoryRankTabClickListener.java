/*
 * Click callback for one tab of HistoryRankTabAdapter. It keeps the tab's position and, on click,
 * switches the HistoryRankActivity view pager to that page.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.rank.history.HistoryRankActivity;

public final class HistoryRankTabClickListener extends Lambda implements Function1 {
    public final int position;
    public final HistoryRankTabAdapter adapter;

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        HistoryRankActivity.getViewPager(this.adapter.activity).setCurrentItem(position);
    }

    /**
     * One instance per tab; the position is fixed at creation and must equal the page index in the
     * pager.
     */
    public HistoryRankTabClickListener(HistoryRankTabAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }
}
