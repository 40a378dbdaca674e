package unnamed;

import android.view.View;

/**
 * The picker's Done button: hands the picked date on and closes the picker.
 */
public class FinishClickListener2 implements View.OnClickListener {
    public final ViewClickBinder binder;

    public FinishClickListener2(ViewClickBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        DatePickerHelper.getPicker(binder.helper).returnData();
        DatePickerHelper.getPicker(binder.helper).dismiss();
    }
}
