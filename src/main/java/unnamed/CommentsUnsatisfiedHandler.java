/*
 * Kotlin one-argument function, run with a clicked view, that switches a comments dialog to the
 * unsatisfied choice. It marks the dialog unsatisfied, clears the labels picked so far, sets the
 * submit button's enabled background, swaps the rating icons and text colors, loads the
 * unsatisfied label set and logs an analytics event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;
import com.obnotro.seemeandroid.R;

public final class CommentsUnsatisfiedHandler extends Lambda implements Function1 {

	public final CommentsDialog dialog;

	@Override
	public Object invoke(Object o) {
		// The untyped invoke casts its argument to View and returns Unit, as Function1 requires.
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public final void invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		CommentsDialog.setSatisfied(this.dialog, false);
		// Clearing before loading the new label set keeps no label picked under the other choice.
		CommentsDialog.getSelectedLabels(this.dialog).clear();
		CommentsDialog.getSubmitButton(this.dialog).setBackground(ContextCompat.getDrawable(this.dialog, R.drawable.shape_comments_btn_enable));
		CommentsDialog.setRatingIcons(this.dialog, R.mipmap.comment_satisfy_unpress, R.mipmap.comment_unsatisfy_press);

		ViewUtils.setTextColor(CommentsDialog.getSatisfiedText(this.dialog), ContextCompat.getColor(this.dialog, R.color.comments_text_unchecked));
		ViewUtils.setTextColor(CommentsDialog.getUnsatisfiedText(this.dialog), ContextCompat.getColor(this.dialog, R.color.comments_text_checked));
		CommentsDialog.getLabelsView(this.dialog).setLabels(CommentsDialog.getUnsatisfiedLabels(this.dialog));
		Analytics.getInstance().logEvent("click_comments_unsatisfied");
	}

	public CommentsUnsatisfiedHandler(CommentsDialog dialog) {
		super(1);
		this.dialog = dialog;
	}
}
