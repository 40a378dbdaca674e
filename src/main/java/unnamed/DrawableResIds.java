/*
 * Fixed int constants named after drawables.
 */
package unnamed;

public final class DrawableResIds {
   public static final int material_item_background = 2131231231;
   public static final int notification_action_background = 2131231273;
   public static final int notification_bg = 2131231274;
   public static final int notification_bg_low = 2131231275;
   public static final int notification_bg_low_normal = 2131231276;
   public static final int notification_bg_low_pressed = 2131231277;
   public static final int notification_bg_normal = 2131231278;
   public static final int notification_bg_normal_pressed = 2131231279;
   public static final int notification_icon_background = 2131231280;
   public static final int notification_template_icon_bg = 2131231281;
   public static final int notification_template_icon_low_bg = 2131231282;
   public static final int notification_tile_bg = 2131231283;
   public static final int notify_panel_notification_icon_bg = 2131231284;
   /**
    * round has no initializer here and is set in the static block, so it is not a compile-time
    * constant. Code that reads it loads the value from this class at run time, while the other
    * constants are copied into calling code when it is compiled.
    */
   public static final int round;

   static {
      round = 2131231314;
   }
}
