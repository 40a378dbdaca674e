/*
 * Dialog click listener that stores a title, permissions, message and date range. On click it
 * passes them with the stored helper to ConfirmationDialog.showDialog.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ConfirmationDialog helper;
    public final String message;
    public final UriFactory.Permissions permissions;
    public final Date startDate;
    public final Date endDate;
    public final String title;

    /**
     * Values are stored as given; none is checked for null here.
     */
    public ConfirmClickListener(ConfirmationDialog helper,
            String title,
            UriFactory.Permissions permissions,
            String message,
            Date startDate,
            Date endDate) {
        this.helper = helper;
        this.title = title;
        this.permissions = permissions;
        this.message = message;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button this listener is attached to makes the
        // same call.
        ConfirmationDialog.showDialog(helper, title, permissions, message, startDate, endDate);
    }
}
