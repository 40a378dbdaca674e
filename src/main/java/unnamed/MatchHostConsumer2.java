/*
 * On each tick, asks the fragment's view model to fetch the match host, but only while the
 * fragment's accessor says polling should go on; the emitted Long itself is ignored.
 */
package unnamed;

import com.obnotro.seeme.mvvm.match.MatchTabFragment;
import io.reactivex.functions.Consumer;

public final class MatchHostConsumer2<T> implements Consumer<Long> {
    public final MatchTabFragment fragment;

    @Override
    public final void accept(Long it) {
        if (MatchTabFragment.accessShouldPollHost(this.fragment)) {
            Logger3.debug("www", "========getMatchHost");
            MatchTabFragment.accessViewModel(this.fragment).getMatchHost();
        }

    }

    public MatchHostConsumer2(MatchTabFragment fragment) {
        this.fragment = fragment;
    }
}
