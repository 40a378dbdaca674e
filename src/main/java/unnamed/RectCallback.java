/*
 * Callback that receives a float rectangle whenever it changes.
 */
package unnamed;

import android.graphics.RectF;

public interface RectCallback {
	void onRectChanged(RectF rect);
}
