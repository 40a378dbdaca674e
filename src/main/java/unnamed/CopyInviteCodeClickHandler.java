/*
 * Copies the signed-in user's invite code to the clipboard when tapped and confirms with a toast;
 * copy is static, so it needs only a context and the text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.invite.InviteActivity;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the invite code copies it.
 */
public final class CopyInviteCodeClickHandler implements Function1<View, Unit> {
    public final InviteActivity activity;

    public CopyInviteCodeClickHandler(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        copy(activity, UserInfo.INSTANCE.getInviteCode2());
        return Unit.INSTANCE;
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets the label "invite"; setting it replaces whatever was on the clipboard
        // before, and the toast shows only after that succeeds.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", text));
        ToastUtil.show(R.string.copied);
    }
}
