/*
 * Mirrors each label tick or untick into the list of selected reasons that CommentsDialog hands
 * out, using the label's data turned into text as the reason.
 */
package unnamed;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;

import java.util.List;

/**
 * Keeps the dialog's list of chosen reasons in step with the labels ticked.
 */
public final class LabelSelectListener implements LabelsView.OnLabelSelectChangeListener {
    public final CommentsDialog dialog;

    public LabelSelectListener(CommentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        List<String> selected = CommentsDialog.getSelectedLabels(dialog);
        // String.valueOf turns null data into "null", and labels are matched by this text; the
        // contains check stops a reason being added twice, and remove drops one match.
        String reason = String.valueOf(data);
        if (!isSelect) {
            selected.remove(reason);
        } else if (!selected.contains(reason)) {
            selected.add(reason);
        }
    }
}
