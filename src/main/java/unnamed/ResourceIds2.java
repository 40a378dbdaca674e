/*
 * Int resource identifiers for layout size values, selection mode names and tag keys, grouped as
 * constants for lookups elsewhere.
 */
package unnamed;

public final class ResourceIds2 {

    public static final int fill_parent = 2131296681;

    public static final int match_parent = 2131296993;

    public static final int wrap_content = 2131297718;

    public static final int MULTI = 2131296266;

    public static final int NONE = 2131296267;

    public static final int SINGLE = 2131296269;

    public static final int SINGLE_IRREVOCABLY = 2131296270;

    public static final int tag_key_data = 2131297452;

    public static final int tag_key_position = 2131297453;
}
