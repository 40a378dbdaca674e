/*
 * Callback that receives an item view and its position index.
 */
package unnamed;

import android.view.View;

public interface ViewIndexCallback {
    void onItemView(View itemView, int position);
}
