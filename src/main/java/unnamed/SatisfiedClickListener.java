/*
 * Click handler for the satisfied choice in CommentsDialog. It marks the dialog as satisfied,
 * drops any labels picked so far, enables the submit button, swaps the rating icons and text
 * colours, loads the satisfied label set and logs a click event.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Satisfied" on the rating screen: the counterpart of CommentsUnsatisfiedHandler, it offers the
 * good reasons instead of the bad ones.
 */
public final class SatisfiedClickListener extends Lambda implements Function1 {
    public final CommentsDialog dialog;

    public SatisfiedClickListener(CommentsDialog dialog) {
        // Arity 1 matches Function1.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry point casts the argument to View and returns Unit.
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        CommentsDialog.setSatisfied(dialog, true);
        // Cleared so labels picked from the other set do not stay selected.
        CommentsDialog.getSelectedLabels(dialog).clear();
        // The dialog serves as the Context for resource lookups.
        CommentsDialog.getSubmitButton(dialog).setBackground(ContextCompat.getDrawable(dialog, R.drawable.shape_comments_btn_enable));
        CommentsDialog.setRatingIcons(dialog, R.mipmap.comment_satisfy_press, R.mipmap.comment_unsatisfy_unpress);
        ViewUtils.setTextColor(CommentsDialog.getSatisfiedText(dialog), ContextCompat.getColor(dialog, R.color.comments_text_checked));
        ViewUtils.setTextColor(CommentsDialog.getUnsatisfiedText(dialog), ContextCompat.getColor(dialog, R.color.comments_text_unchecked));
        CommentsDialog.getLabelsView(dialog).setLabels(CommentsDialog.getSatisfiedLabels(dialog));
        Analytics.getInstance().logEvent("click_comments_satisfied");
    }
}
