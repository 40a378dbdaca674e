/*
 * Share handler for the invite screen: reads the activity's stored invite link through its
 * accessors, starts building a link when it has none, and otherwise shares the link as text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.obnotro.seeme.mvvm.invite.InviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Share button: shares the invite link, or builds it first when there is none yet.
 */
public final class ShareClickListener implements Function1<View, Unit> {
    public final InviteActivity activity;

    public ShareClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        String link = InviteActivity.access$getInviteLink(activity);
        // TextUtils.isEmpty is true for both null and "", so a missing link also starts building
        // one; this click then shares nothing.
        if (TextUtils.isEmpty(link)) {
            InviteActivity.access$generateInviteLink(activity);
        } else {
            InviteActivity.access$shareText(activity, link);
        }
        return Unit.INSTANCE;
    }
}
