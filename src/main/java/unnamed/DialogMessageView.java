/*
 * Fills a MaterialDialog's message TextView with either given text or a string resource. Text can
 * optionally be parsed as HTML. The first setMessage call applies a themed line spacing unless
 * setLineSpacing was called earlier, so a caller's explicit spacing is kept.
 */
package unnamed;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.DimenRes;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.MDUtil;

public final class DialogMessageView {
    /**
     * Set by setLineSpacing, so setMessage knows not to replace a spacing chosen by the caller.
     */
    public boolean lineSpacingApplied;
    public final MaterialDialog dialog;

    /**
     * Read by setMessage for both the given text and the resource fallback, so it must be set
     * before setMessage is called.
     */
    public boolean isHtml;
    public final TextView messageView;

    public DialogMessageView(MaterialDialog dialog, TextView messageTextView) {
        IntrinsicsKt.checkNotNullParameter(dialog, "dialog");
        IntrinsicsKt.checkNotNullParameter(messageTextView, "messageTextView");
        this.dialog = dialog;
        this.messageView = messageTextView;
    }

    public final DialogMessageView setLineSpacing(float multiplier) {
        this.lineSpacingApplied = true;
        this.messageView.setLineSpacing(0.0f, multiplier);
        return this;
    }

    public final void setMessage(@StringRes Integer res, CharSequence charSequence) {
        if (!this.lineSpacingApplied) {
            // Uses the theme attribute md_line_spacing_body, or 1.1 when the theme does not define
            // it.
            setLineSpacing(MDUtil.INSTANCE.resolveFloat(this.dialog.getContext(), R.attr.md_line_spacing_body, 1.1f));
        }
        TextView textView = this.messageView;
        charSequence = convertHtml(charSequence, this.isHtml);
        if (charSequence == null) {
            // Fall back to the string resource when no text was given
            charSequence = MDUtil.INSTANCE.resolveString(this.dialog, res, null, this.isHtml);
        }
        textView.setText(charSequence);
    }

    /**
     * Null stays null, which is what triggers the resource fallback in setMessage. When z is true
     * the text goes through Html.fromHtml; otherwise it is returned unchanged.
     */
    public final CharSequence convertHtml(CharSequence charSequence, boolean z) {
        return charSequence != null ? z ? Html.fromHtml(charSequence.toString()) : charSequence : null;
    }
}
