package unnamed;

import android.view.View;

/**
 * Holds the callback type for item clicks. The handler that dispatched the click is passed along.
 */
public interface ItemClickHandler {

    interface OnItemClickListener {

        /**
         * Called when an item has been clicked.
         */
        void onItemClick(int position, ItemClickHandler itemClickHandler, View itemView);
    }
}
