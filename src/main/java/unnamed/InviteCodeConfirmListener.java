/*
 * A dialog button listener that holds a code and the submit listener it came from. On click, it
 * closes the dialog, then passes the code to bindInviteCode on that listener's InviteCodeActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.obnotro.seeme.mvvm.invite.InviteCodeActivity;

/**
 * The user confirmed the invitation code: it is bound on the server.
 */
public final class InviteCodeConfirmListener implements DialogInterface.OnClickListener {
    public final InviteCodeSubmitListener submitListener;
    public final String code;

    public InviteCodeConfirmListener(InviteCodeSubmitListener submitListener, String code) {
        this.submitListener = submitListener;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes first, whatever bindInviteCode does afterwards.
        dialog.dismiss();
        InviteCodeActivity activity = submitListener.getActivity();
        activity.bindInviteCode(code);
    }
}
