/*
 * One listener is made for each preview item and captures that item's position when it is built. A
 * tap reports that position through the adapter's listener.
 */
package unnamed;

import android.view.View;

/**
 * Tells the preview's listener which photo's delete button was tapped.
 */
public class PhotoDeleteClickListener implements View.OnClickListener {
    public final PhotoPreviewAdapter adapter;
    public final int position;

    public PhotoDeleteClickListener(PhotoPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the adapter has no listener set.
        if (PhotoPreviewAdapter.getListener(adapter) != null) {
            PhotoPreviewAdapter.getListener(adapter).onItemDelete(position);
        }
    }
}
