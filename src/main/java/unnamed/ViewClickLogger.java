/*
 * Logs each clicked view at debug level under the tag "TAG", including the view's toString text.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class ViewClickLogger implements ViewClickHandler {

    @Override
    public void onViewClick(View view) {
        Log.d("TAG", "点击了View : " + view);
    }
}
