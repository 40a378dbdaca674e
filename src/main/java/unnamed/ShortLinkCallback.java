package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.invite.InviteActivity;

/**
 * The invite link is built: it is kept for the next visit and shown; the loading ends either way.
 */
public final class ShortLinkCallback implements OnCompleteListener<Uri> {
    public final InviteActivity activity;

    public ShortLinkCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Uri> task) {
        BaseActivity.hideLoading(activity, null, 1, null);
        if (task.isSuccessful() && task.getResult() != null) {
            String link = task.getResult().toString();
            UserInfo.INSTANCE.setInviteUrl(link);
            InviteActivity.access$setInviteLink(activity, link);
            InviteActivity.access$getTvInviteLink(activity).setText(link);
        }
    }
}
