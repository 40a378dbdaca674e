// Stand-in for the datepicker WheelPicker 1.x (com.ycuwq.datepicker), not served by any registry here: only the members this app calls.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the years 1900 to 2100 that reports the year picked.
 */
public class YearPicker extends WheelPicker<Integer> {
    private OnYearSelectedListener listener;
    private int selectedYear;

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> values = new ArrayList<>();
        for (int i = 1900; i <= 2100; i++) {
            values.add(i);
        }
        setDataList(values);
        selectedYear = 1900;
        setOnWheelChangeListener((item, position) -> {
            selectedYear = item;
            if (listener != null) {
                listener.onYearSelected(item);
            }
        });
    }

    public void setSelectedYear(int value) {
        selectedYear = value;
        setCurrentPosition(getDataList().indexOf(value));
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        this.listener = listener;
    }

    public OnYearSelectedListener getOnYearSelectedListener() {
        return listener;
    }

    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}
