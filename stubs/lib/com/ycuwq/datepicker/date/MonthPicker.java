// Stand-in for the datepicker WheelPicker 1.x (com.ycuwq.datepicker), not served by any registry here: only the members this app calls.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the months 1 to 12 that reports the month picked.
 */
public class MonthPicker extends WheelPicker<Integer> {
    private OnMonthSelectedListener listener;
    private int selectedMonth;

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> values = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            values.add(i);
        }
        setDataList(values);
        selectedMonth = 1;
        setOnWheelChangeListener((item, position) -> {
            selectedMonth = item;
            if (listener != null) {
                listener.onMonthSelected(item);
            }
        });
    }

    public void setSelectedMonth(int value) {
        selectedMonth = value;
        setCurrentPosition(getDataList().indexOf(value));
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        this.listener = listener;
    }

    public OnMonthSelectedListener getOnMonthSelectedListener() {
        return listener;
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}
