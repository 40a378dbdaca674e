/*
 * Callback interface through which a single Date is handed to an implementer.
 */
package unnamed;

import java.util.Date;

public interface DateListener {

    void onDate(Date date);
}
