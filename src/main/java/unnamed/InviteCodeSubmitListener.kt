/*
 * Click handler for the invite code screen. It reads and trims the code typed in the activity's
 * edit text, and shows a toast when the code is empty. Otherwise it opens a cancelable confirm
 * dialog that shows the code. Cancel uses DismissListener2, and Submit hands this listener and the
 * trimmed code to InviteCodeConfirmListener.
 */
package unnamed

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View

import com.obnotro.seeme.mvvm.invite.InviteCodeActivity
import com.obnotro.seemeandroid.R

import kotlin.jvm.internal.Lambda

class InviteCodeSubmitListener(val activity: InviteCodeActivity) :
    Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(it: View) {
        val code: String =
            InviteCodeActivity.Companion.getCodeEditText(activity).getText().toString()
        // Trimming first means a code made only of spaces counts as empty, and the code passed on
        // has no surrounding whitespace.
        val text = code.trim()
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast(R.string.code_not_empty)
        } else {
            DialogFactory.showCancelableAlertDialog(
                activity,
                arrayOf<DialogInterface.OnClickListener>(DismissListener2.INSTANCE, InviteCodeConfirmListener(this, text)),
                arrayOf<String?>(
                    activity.getResources().getString(R.string.cancel),
                    activity.getResources().getString(R.string.submit)
                ),
                activity.getString(R.string.invite_code_confirm_title),
                activity.getString(R.string.invite_code_confirm_content, text),
                true
            )
        }
    }
}
