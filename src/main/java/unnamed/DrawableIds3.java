/*
 * Holds five fixed integer identifiers for drawable icons as compile-time constants that other
 * code can reference by name.
 */
package unnamed;

public final class DrawableIds3 {

    public static final int ic_rotate_easy_photos = 2131624102;

    public static final int ic_editor_easy_photos = 2131624085;

    public static final int ic_controller_easy_photos = 2131624083;

    public static final int ic_delete_easy_photos = 2131624084;

    public static final int ic_mirror_easy_photos = 2131624097;

}
