/*
 * Integer resource ids for calendar string arrays: lunar strings, festivals, solar terms, month
 * names and week names. The values are constant literals, so they only match while the resource
 * table is unchanged.
 */
package unnamed;

public final class CalendarResIds {
   public static final int lunar_first_of_month = 2130903047;
   public static final int lunar_str = 2130903048;
   public static final int month_string_array = 2130903049;
   public static final int solar_festival = 2130903053;
   public static final int solar_term = 2130903054;
   public static final int special_festivals = 2130903055;
   public static final int tradition_festival = 2130903058;
   public static final int week_string_array = 2130903059;
   public static final int year_view_week_string_array = 2130903061;
}
