/*
 * A calendar week header whose inflated layout holds one LinearLayout of day TextViews as its
 * first child. onWeekStartChange relabels those views from the week_string_array resource,
 * rotating the names so the chosen first day comes first. onDateSelected clears the selected state
 * on the cell stored in selectedIndex and sets it on the cell for the picked date.
 */
package com.obnotro.seeme.widgets.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.obnotro.seemeandroid.R;

import unnamed.CalendarDate;

public class EnglishWeekBar extends WeekBar {
    public int selectedIndex;

    public EnglishWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.english_week_bar, this, true);

        int padding = dpToPx(context, 10);
        setPadding(padding, 0, padding, 0);//设置WeekBar的左右边距
    }

    private String getWeekName(int position, int firstDayOfWeek) {
        String[] weekNames = getContext().getResources().getStringArray(R.array.week_string_array);
        // For 1 the names are used in array order; 2 shifts each position forward by one and any
        // other value shifts back by one. For position 0 that gives index 1 for 2 and index 6
        // otherwise, which assumes seven names.
        if (firstDayOfWeek == 1) {
            return weekNames[position];
        } else if (firstDayOfWeek == 2) {
            return weekNames[position == 6 ? 0 : position + 1];
        }
        return weekNames[position == 0 ? 6 : position - 1];
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5, truncated to 26.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onWeekStartChange(int firstDayOfWeek) {
        for (int i = 0; i < ((LinearLayout) getChildAt(0)).getChildCount(); i++) {
            LinearLayout viewGroup = (LinearLayout) getChildAt(0);
            TextView textView = (TextView) viewGroup.getChildAt(i);
            textView.setText(getWeekName(i, firstDayOfWeek));
        }
    }

    @Override
    public void onDateSelected(CalendarDate calendarDate, int startWeek, boolean weekHeightMode) {
        // Any exception, such as an index outside the row, is printed and swallowed; selectedIndex
        // changes only after both selection calls succeed.
        try {
            ((LinearLayout) getChildAt(0)).getChildAt(selectedIndex).setSelected(false);
            int dayIndex = getViewIndexByCalendar(calendarDate, startWeek);
            ((LinearLayout) getChildAt(0)).getChildAt(dayIndex).setSelected(true);
            selectedIndex = dayIndex;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
