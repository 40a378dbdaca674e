/*
 * A Kotlin click lambda that reads the invite link from InviteActivity and copies it through
 * CopyInviteCodeClickHandler; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.invite.InviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the invite link copies it.
 */
public final class InviteLinkClickListener implements Function1<View, Unit> {
    public final InviteActivity activity;

    public InviteLinkClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        CopyInviteCodeClickHandler.copy(activity, InviteActivity.access$getInviteLink(activity));
        return Unit.INSTANCE;
    }
}
