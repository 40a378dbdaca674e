package unnamed;

/**
 * Style ids of the permission library.
 */
public final class PermissionStyle {
    public static final int Permission_Theme_Dialog_Wait = com.yanzhenjie.permission.R.style.Permission_Theme_Dialog_Wait;
}
