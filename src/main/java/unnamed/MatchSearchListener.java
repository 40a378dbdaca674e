/*
 * Invite-code listener that reaches the MatchTabFragment through the enclosing
 * MatchTabClickHandler's this$0 field and forwards each entered code to that fragment's
 * MatchViewModel.invite.
 */
package unnamed;

import com.obnotro.seeme.mvvm.match.MatchTabFragment;
import com.obnotro.seeme.mvvm.match.MatchViewModel;

public final class MatchSearchListener implements DialogFactory.InviteCodeListener {
    public final MatchTabClickHandler this$0;

    public MatchSearchListener(MatchTabClickHandler handler) {
        this.this$0 = handler;
    }

    @Override
    public final void onInvite(String it) {
        MatchViewModel matchViewModel = MatchTabFragment.getViewModel(this.this$0.this$0);
        matchViewModel.invite(it);
    }
}
