/*
 * Turns calendar month changes into the income screen's title, built from a month-name string and
 * a number.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;

public final class CalendarTitleListener implements CalendarView.OnMonthChangeListener {
    public final IncomeFragment incomeFragment;

    public CalendarTitleListener(IncomeFragment incomeFragment) {
        this.incomeFragment = incomeFragment;
    }

    @Override
    public final void onMonthChange(int i, int i2) {
        // i2 is used as a 1-based month index, so month 3 picks array element 2, which is followed
        // by a space and i.
        this.incomeFragment.setTitle(IncomeFragment.access$getMonthStrings$p(this.incomeFragment)[i2 - 1] + " " + i);
    }
}
