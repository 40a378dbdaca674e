/*
 * Layout resource identifiers exposed as named int constants, grouped by name prefix, so code can
 * refer to layouts by name instead of raw numbers. Each field is public, static and final. Most
 * are assigned inline as compile-time constants, while three are assigned in a static block.
 */
package unnamed;

public final class LayoutIds5 {
   /**
    * The abc_ entries follow one another with no gaps, one id per layout.
    */
   public static final int abc_action_bar_title_item = 2131492876;
   public static final int abc_action_bar_up_container = 2131492877;
   public static final int abc_action_menu_item_layout = 2131492878;
   public static final int abc_action_menu_layout = 2131492879;
   public static final int abc_action_mode_bar = 2131492880;
   public static final int abc_action_mode_close_item_material = 2131492881;
   public static final int abc_activity_chooser_view = 2131492882;
   public static final int abc_activity_chooser_view_list_item = 2131492883;
   public static final int abc_alert_dialog_button_bar_material = 2131492884;
   public static final int abc_alert_dialog_material = 2131492885;
   public static final int abc_alert_dialog_title_material = 2131492886;
   public static final int abc_cascading_menu_item_layout = 2131492887;
   public static final int abc_dialog_title_material = 2131492888;
   public static final int abc_expanded_menu_layout = 2131492889;
   public static final int abc_list_menu_item_checkbox = 2131492890;
   public static final int abc_list_menu_item_icon = 2131492891;
   public static final int abc_list_menu_item_layout = 2131492892;
   public static final int abc_list_menu_item_radio = 2131492893;
   public static final int abc_popup_menu_header_item_layout = 2131492894;
   public static final int abc_popup_menu_item_layout = 2131492895;
   public static final int abc_screen_content_include = 2131492896;
   public static final int abc_screen_simple = 2131492897;
   public static final int abc_screen_simple_overlay_action_mode = 2131492898;
   public static final int abc_screen_toolbar = 2131492899;
   public static final int abc_search_dropdown_item_icons_2line = 2131492900;
   public static final int abc_search_view = 2131492901;
   public static final int abc_select_dialog_material = 2131492902;
   public static final int abc_tooltip = 2131492903;
   /**
    * The notification template and select dialog ids come from a separate, later range than the
    * abc_ group.
    */
   public static final int notification_action = 2131493259;
   public static final int notification_action_tombstone = 2131493260;
   public static final int notification_template_custom_big = 2131493268;
   public static final int notification_template_icon_group = 2131493269;
   public static final int notification_template_part_chronometer = 2131493273;
   public static final int notification_template_part_time = 2131493274;
   public static final int select_dialog_item_material = 2131493287;
   public static final int select_dialog_multichoice_material = 2131493288;
   public static final int select_dialog_singlechoice_material = 2131493289;
   /**
    * These three finals have no initializer, so they are not compile-time constants. Callers read
    * them at run time instead of inlining the values.
    */
   public static final int sh_default_progress_layout;
   public static final int sh_item_photoview;
   public static final int sh_layout_preview;
   public static final int support_simple_spinner_dropdown_item = 2131493293;

   static {
      // This static block runs when the class is first initialized, and it must assign each of the
      // three blank finals exactly once.
      sh_default_progress_layout = 2131493290;
      sh_item_photoview = 2131493291;
      sh_layout_preview = 2131493292;
   }
}
