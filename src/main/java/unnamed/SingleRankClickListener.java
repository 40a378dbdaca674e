/*
 * Reports the board's first entry, at index 0, to the rank fragment, and reads the list from the
 * holder at click time, so later updates are seen.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.model.response.RankResponse;

import java.util.ArrayList;

/**
 * The only avatar of a one-entry board: opens the first entry's home page.
 */
public final class SingleRankClickListener implements View.OnClickListener {
    public final RankViewUpdater updater;
    public final ValueHolder4 ranks;

    public SingleRankClickListener(RankViewUpdater updater, ValueHolder4 ranks) {
        this.updater = updater;
        this.ranks = ranks;
    }

    @Override
    public void onClick(View view) {
        ArrayList list = (ArrayList) this.ranks.value;
        // A null list gives a null aid; otherwise the list must hold at least one entry, because
        // get(0) is read without a check.
        RankResponse.RankBean bean = list != null ? (RankResponse.RankBean) list.get(0) : null;
        this.updater.fragment.onRankItemClick(0, bean != null ? bean.aid : null);
    }
}
