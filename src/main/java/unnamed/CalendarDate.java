/*
 * Serializable value for one calendar day, identified by year, month and day, that also carries
 * display data such as lunar text, scheme text and attached points. Equality, isToday and
 * isSameMonth compare year, month and day. toString renders them as a zero-padded key that
 * compareByDateString orders by. compareTo delegates to CalendarUtil, and both isAfterToday and
 * isToday need the today reference set through setToday first. reset and copyFrom handle the
 * scheme, lunarDay and points fields together, and hasScheme reports whether either scheme or
 * points is present.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public final class CalendarDate implements Serializable {
    public int day;
    public boolean enabled;
    public List<Object> points;
    public int year;
    public String festival;
    public String lunarText;
    public int tagIndex;
    public boolean markedFlag;
    public static final long serialVersionUID = 141315161718191143L;
    public int month;
    public String scheme;
    public String solarTerm;
    public int lunarDay;
    public String remark;
    public CalendarDate today;
    public boolean currentFlag;

    public CalendarDate previous;
    public int week;

    /**
     * Clears the marking data: afterwards hasScheme returns false, since scheme is empty and
     * points is null.
     */
    public final void reset() {
        this.setScheme("");
        this.setLunarDay(0);
        this.setPoints(null);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Any of year, month or day at zero or below makes the date unavailable. The non-short-circuit
     * & evaluates all three comparisons but yields the same result as &&.
     */
    public boolean isAvailable() {
        return this.year > 0 & this.month > 0 & this.day > 0;
    }

    /**
     * A null source leaves this date unchanged. When the source scheme is null or empty,
     * solarTermScheme is used instead. The points list reference is shared with the source, not
     * copied.
     */
    public final void copyFrom(CalendarDate src, String solarTermScheme) {
        if (src == null) {
            return;
        }
        if (TextUtils.isEmpty(src.getScheme())) {
            setScheme(solarTermScheme);
        } else {
            setScheme(src.getScheme());
        }
        setLunarDay(src.getLunarDay());
        setPoints(src.getPoints());
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(int lunarDay) {
        this.lunarDay = lunarDay;
    }

    /**
     * Needs today set through setToday, since it is passed to CalendarUtil.compare as the other
     * date.
     */
    public boolean isAfterToday(){
        return compareTo(today) > 0;
    }

    public String getLunarText() {
        return lunarText;
    }

    public void setLunarText(String lunarText) {
        this.lunarText = lunarText;
    }

    /**
     * True when points holds at least one item or scheme is non-empty; a null points list counts
     * as empty.
     */
    public boolean hasScheme() {
        return (points != null && points.size() != 0) || !TextUtils.isEmpty(scheme);
    }

    /**
     * calendar must be non-null; only year and month are compared, so any two days of the same
     * month match.
     */
    public boolean isSameMonth(CalendarDate calendar) {
        return this.getYear() == calendar.getYear() && this.getMonth() == calendar.getMonth();
    }

    @Override
    public boolean equals(Object obj) {
        // Matching year, month and day count as equal; otherwise this falls back to Object
        // identity.
        if (obj != null && obj instanceof CalendarDate) {
            CalendarDate calendar = ((CalendarDate) obj);
            if (calendar.getYear() == this.year && calendar.getMonth() == this.month && calendar.getDay() == this.day) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        // Month and day below 10 get a leading zero, so month 3 and day 7 append "0307" after the
        // year; the year itself is not padded.
        return String.valueOf(year) + (month < 10 ? "0" + month : month)
                + "" + (day < 10 ? "0" + day : day);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<Object> getPoints() {
        return points;
    }

    public void setPoints(List<Object> points) {
        this.points = points;
    }

    public void setPrevious(CalendarDate calendar) {
        previous = calendar;
    }

    public final int compareTo(CalendarDate calendar) {
        return CalendarUtil.compare(this, calendar);
    }

    // Compares the yyyyMMdd text forms; a missing date counts as smaller.
    public int compareByDateString(CalendarDate calendar) {
        if (calendar == null) {
            return 1;
        }
        // String order matches date order only while both years have the same number of digits.
        return toString().compareTo(calendar.toString());
    }

    public boolean isCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(boolean currentFlag) {
        this.currentFlag = currentFlag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setToday(CalendarDate today) {
        this.today = today;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }

    public void setMarkedFlag(boolean markedFlag) {
        this.markedFlag = markedFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * today must be set first, otherwise this throws NullPointerException.
     */
    public boolean isToday() {
        return this.getDay() ==  today.getDay()
                &&this.getMonth() == today.getMonth()
                &&this.getYear() == today.getYear();
    }

    /**
     * Starts from the current instant, so the current hour, minute, second and millisecond stay in
     * the result. Month is reduced by one because Calendar months count from zero.
     */
    public long getTimeInMillis(){
        Calendar cd = Calendar.getInstance();
        cd.set(Calendar.YEAR,year);
        cd.set(Calendar.MONTH,month -1 );
        cd.set(Calendar.DATE,day);
        return cd.getTimeInMillis();
    }
}
