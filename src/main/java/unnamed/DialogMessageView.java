package unnamed;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.DimenRes;

public final class DialogMessageView {
    public boolean lineSpacingApplied;
    public final DialogBuilder dialog;

    public boolean isHtml;
    public final TextView messageView;

    public DialogMessageView(DialogBuilder dialog, TextView messageTextView) {
        IntrinsicsKt.checkNotNullParameter(dialog, "dialog");
        IntrinsicsKt.checkNotNullParameter(messageTextView, "messageTextView");
        this.dialog = dialog;
        this.messageView = messageTextView;
    }

    /**
     * Sets the flag so a later setMessage keeps this spacing instead of applying its default.
     * Extra spacing is always 0; only the multiplier scales lines.
     */
    public final DialogMessageView setLineSpacing(float multiplier) {
        this.lineSpacingApplied = true;
        this.messageView.setLineSpacing(0.0f, multiplier);
        return this;
    }

    /**
     * Non-null text wins over the resource id. Default spacing comes from md_line_spacing_body,
     * with 1.1 as the fallback, and applies only if none was set before.
     */
    public final void setMessage(@StringRes Integer res, CharSequence charSequence) {
        if (!this.lineSpacingApplied) {
            setLineSpacing(DialogResources.INSTANCE.getLineSpacing(this.dialog.getContext(), DimenRes.md_line_spacing_body, 1.1f));
        }
        TextView textView = this.messageView;
        charSequence = convertHtml(charSequence, this.isHtml);
        if (charSequence == null) {
            // Fall back to the string resource when no text was given
            charSequence = DialogResources.getText$default(DialogResources.INSTANCE, this.dialog, res, null, this.isHtml, 4, null);
        }
        textView.setText(charSequence);
    }

    /**
     * Null stays null, which triggers the resource fallback. Text is parsed as HTML only when z is
     * true.
     */
    public final CharSequence convertHtml(CharSequence charSequence, boolean z) {
        return charSequence != null ? z ? Html.fromHtml(charSequence.toString()) : charSequence : null;
    }
}
