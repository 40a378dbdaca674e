// Stand-in for the datepicker WheelPicker 1.x (com.ycuwq.datepicker), not served by any registry here: only the members this app calls.
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the minutes 0 to 59 that reports the minute picked.
 */
public class MinutePicker extends WheelPicker<Integer> {
    private OnMinuteSelectedListener listener;
    private int selectedMinute;

    public MinutePicker(Context context) {
        this(context, null);
    }

    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            values.add(i);
        }
        setDataList(values);
        selectedMinute = 0;
        setOnWheelChangeListener((item, position) -> {
            selectedMinute = item;
            if (listener != null) {
                listener.onMinuteSelected(item);
            }
        });
    }

    public void setSelectedMinute(int value) {
        selectedMinute = value;
        setCurrentPosition(getDataList().indexOf(value));
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public void setOnMinuteSelectedListener(OnMinuteSelectedListener listener) {
        this.listener = listener;
    }

    public OnMinuteSelectedListener getOnMinuteSelectedListener() {
        return listener;
    }

    public interface OnMinuteSelectedListener {
        void onMinuteSelected(int minute);
    }
}
