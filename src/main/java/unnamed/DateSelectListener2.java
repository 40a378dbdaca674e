package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

/**
 * Writes the picked date into the text view, in the helper's yyyy-MM-dd form.
 */
public class DateSelectListener2 implements DateSelectListener {
    public final DatePickerHelper helper;
    public final TextView dateView;

    public DateSelectListener2(DatePickerHelper helper, TextView dateView) {
        this.helper = helper;
        this.dateView = dateView;
    }

    @Override
    public void onDateSelected(Date date, View v) {
        dateView.setText(DatePickerHelper.getDateFormat(helper).format(date));
    }
}
