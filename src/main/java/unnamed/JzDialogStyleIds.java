/*
 * Two public int constants. The second is assigned in a static block, so it is not a compile-time
 * constant.
 */
package unnamed;

public final class JzDialogStyleIds {
  public static final int jz_popup_toast_anim = 2131886834;
  public static final int jz_style_dialog_progress;

  static {
    jz_style_dialog_progress = 2131886835;
  }
}
