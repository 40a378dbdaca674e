/*
 * Returns the week-day name array from the adapter's context each time it is invoked; a day
 * counted from Sunday as 0 picks its name directly, so 3 gives Wednesday.
 */
package unnamed;

import com.obnotro.seeme.mvvm.rank.history.RankHistoryAdapter;
import com.obnotro.seemeandroid.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the week-day names (Sunday first) through the adapter's context.
 */
public final class WeeksFunction extends Lambda<String[]> implements Function0<String[]> {
    public final RankHistoryAdapter adapter;

    public WeeksFunction(RankHistoryAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public String[] invoke() {
        return RankHistoryAdapter.access$getMContext$p(this.adapter).getResources().getStringArray(R.array.week_string_array);
    }
}
