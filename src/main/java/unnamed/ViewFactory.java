/*
 * Declares creating a view by int index and binding a T value to it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory<T> {
    void bindView(Context context, int i, T t);

    View createView(Context context, int i);
}
