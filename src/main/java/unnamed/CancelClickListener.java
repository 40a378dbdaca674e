package unnamed;

import android.view.View;

/**
 * The picker's Cancel button: closes the picker without a date.
 */
public class CancelClickListener implements View.OnClickListener {
    public final ViewClickBinder binder;

    public CancelClickListener(ViewClickBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        DatePickerHelper.getPicker(binder.helper).dismiss();
    }
}
