/*
 * Holds integer resource identifiers for the date picker's divider and selected-text color.
 */
package unnamed;

public final class DatePickerIds {
    public static final int com_ycuwq_datepicker_divider = 2131099739;
    public static final int com_ycuwq_datepicker_selectedTextColor = 2131099740;
}
