/*
 * Callback that receives a chosen date together with a view.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface DateSelectListener {

    void onDateSelected(Date date, View v);
}
