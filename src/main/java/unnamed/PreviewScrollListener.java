/*
 * Keeps a PreviewActivity's current photo index in step with its snapping recycler view: on each
 * scroll state change it finds the snapped view, and if its position differs from the current
 * index it stores the new index, clears the selected position, and refreshes the counter text and
 * the selector.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.PreviewActivity;

public class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public PreviewScrollListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        View snapView = activity.getSnapHelper().findSnapView(activity.getLayoutManager());
        // No snapped view, for example an empty list, means nothing to update.
        if (snapView == null)
            return;
        int curPos = activity.getLayoutManager().getPosition(snapView);
        // The early return keeps an unchanged position from clearing the selection on every state
        // change.
        if (activity.getCurrentIndex() == curPos)
            return;
        activity.setCurrentIndex(curPos);
        activity.setSelectedPosition(-1);
        // The index must be stored before this line because the text reads it back; the counter is
        // one-based, so snapped position 0 of 10 photos formats with 1 and 10.
        activity.getNumberTextView().setText(activity.getString(StringResourceIds2.preview_current_number_easy_photos,
                activity.getCurrentIndex() + 1, activity.getPhotos().size()));
        activity.updateSelector();
    }

    private final PreviewActivity activity;
}
