/*
 * Made once per tab title with that tab's index; a tap moves the watchlist activity's view pager
 * to that index, so titles and pages match by position.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.activity.WatchlistActivity;

/**
 * A tap on a tab title shows that tab's page.
 */
public final class WatchlistTabClickAction extends Lambda implements Function1 {
    public final WatchlistTabAdapter adapter;
    /**
     * Page index of the tab this title belongs to; index 2 opens the third page.
     */
    public final int index;

    public WatchlistTabClickAction(WatchlistTabAdapter adapter, int index) {
        super(1);
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public Object invoke(Object o) {
        IntrinsicsKt.checkParameterNotNull((View) o, "it");
        WatchlistActivity.getViewPager(adapter.activity).setCurrentItem(index);
        return Unit.INSTANCE;
    }
}
