// Stand-in for the datepicker WheelPicker 1.x (com.ycuwq.datepicker), not served by any registry here: only the members this app calls.
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the hours 0 to 23 that reports the hour picked.
 */
public class HourPicker extends WheelPicker<Integer> {
    private OnHourSelectedListener listener;
    private int selectedHour;

    public HourPicker(Context context) {
        this(context, null);
    }

    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            values.add(i);
        }
        setDataList(values);
        selectedHour = 0;
        setOnWheelChangeListener((item, position) -> {
            selectedHour = item;
            if (listener != null) {
                listener.onHourSelected(item);
            }
        });
    }

    public void setSelectedHour(int value) {
        selectedHour = value;
        setCurrentPosition(getDataList().indexOf(value));
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        this.listener = listener;
    }

    public OnHourSelectedListener getOnHourSelectedListener() {
        return listener;
    }

    public interface OnHourSelectedListener {
        void onHourSelected(int hour);
    }
}
