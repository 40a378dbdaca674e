/*
 * Groups named int constants in one class so code can use names instead of raw values. Because
 * each is a static final int with a constant initializer, the compiler inlines the value into any
 * class that reads it. A changed value therefore takes effect there only after that class is
 * recompiled. The values rise in the alphabetical order of the names, with gaps between some runs.
 */
package unnamed;

public final class ColorResources2 {
   /**
    * Most names come in _dark/_light pairs whose values differ by one, with dark first; here
    * 2131099651 and 2131099652.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
   public static final int abc_background_cache_hint_selector_material_light = 2131099652;
   public static final int abc_btn_colored_borderless_text_material = 2131099653;
   public static final int abc_btn_colored_text_material = 2131099654;
   public static final int abc_color_highlight_material = 2131099655;
   /**
    * The values jump from 2131099655 to 2131099658, so the sequence is not contiguous and gaps
    * must not be assumed free for new names.
    */
   public static final int abc_hint_foreground_material_dark = 2131099658;
   public static final int abc_hint_foreground_material_light = 2131099659;
   public static final int abc_primary_text_disable_only_material_dark = 2131099660;
   public static final int abc_primary_text_disable_only_material_light = 2131099661;
   public static final int abc_primary_text_material_dark = 2131099662;
   public static final int abc_primary_text_material_light = 2131099663;
   public static final int abc_search_url_text = 2131099664;
   public static final int abc_search_url_text_normal = 2131099665;
   public static final int abc_search_url_text_pressed = 2131099666;
   public static final int abc_search_url_text_selected = 2131099667;
   public static final int abc_secondary_text_material_dark = 2131099668;
   public static final int abc_secondary_text_material_light = 2131099669;
   public static final int abc_tint_btn_checkable = 2131099670;
   public static final int abc_tint_default = 2131099671;
   public static final int abc_tint_edittext = 2131099672;
   public static final int abc_tint_seek_thumb = 2131099673;
   public static final int abc_tint_spinner = 2131099674;
   public static final int abc_tint_switch_track = 2131099675;
   /**
    * The order stays alphabetical across prefixes: after the abc_ run come accent, background,
    * bright, button and the rest.
    */
   public static final int accent_material_dark = 2131099676;
   public static final int accent_material_light = 2131099677;
   public static final int background_floating_material_dark = 2131099684;
   public static final int background_floating_material_light = 2131099685;
   public static final int background_material_dark = 2131099686;
   public static final int background_material_light = 2131099687;
   public static final int bright_foreground_disabled_material_dark = 2131099693;
   public static final int bright_foreground_disabled_material_light = 2131099694;
   public static final int bright_foreground_inverse_material_dark = 2131099695;
   public static final int bright_foreground_inverse_material_light = 2131099696;
   public static final int bright_foreground_material_dark = 2131099697;
   public static final int bright_foreground_material_light = 2131099698;
   public static final int button_material_dark = 2131099703;
   public static final int button_material_light = 2131099704;
   public static final int dim_foreground_disabled_material_dark = 2131099792;
   public static final int dim_foreground_disabled_material_light = 2131099793;
   public static final int dim_foreground_material_dark = 2131099794;
   public static final int dim_foreground_material_light = 2131099795;
   public static final int foreground_material_dark = 2131099809;
   public static final int foreground_material_light = 2131099810;
   /**
    * green is the only name here with no matching dark or light partner.
    */
   public static final int green = 2131099811;
   public static final int highlighted_text_material_dark = 2131099813;
   public static final int highlighted_text_material_light = 2131099814;
   /**
    * The material_ constants are single shades named by number rather than dark/light pairs.
    */
   public static final int material_blue_grey_800 = 2131099824;
   public static final int material_blue_grey_900 = 2131099825;
   public static final int material_blue_grey_950 = 2131099826;
   public static final int material_deep_teal_200 = 2131099827;
   public static final int material_deep_teal_500 = 2131099828;
   public static final int material_grey_100 = 2131099829;
   public static final int material_grey_300 = 2131099830;
   /**
    * grey_50 sits between grey_300 and grey_600 because values follow the character order of the
    * names, where "50" sorts after "300", not numeric shade order.
    */
   public static final int material_grey_50 = 2131099831;
   public static final int material_grey_600 = 2131099832;
   public static final int material_grey_800 = 2131099833;
   public static final int material_grey_850 = 2131099834;
   public static final int material_grey_900 = 2131099835;
   /**
    * Three unpaired notification_ constants run consecutively after a long gap from the material_
    * block.
    */
   public static final int notification_action_color_filter = 2131099947;
   public static final int notification_icon_bg_color = 2131099948;
   public static final int notification_material_background_media_default_color = 2131099949;
   public static final int primary_dark_material_dark = 2131099961;
   public static final int primary_dark_material_light = 2131099962;
   public static final int primary_material_dark = 2131099963;
   public static final int primary_material_light = 2131099964;
   public static final int primary_text_default_material_dark = 2131099965;
   public static final int primary_text_default_material_light = 2131099966;
   public static final int primary_text_disabled_material_dark = 2131099967;
   public static final int primary_text_disabled_material_light = 2131099968;
   public static final int ripple_material_dark = 2131099971;
   public static final int ripple_material_light = 2131099972;
   public static final int secondary_text_default_material_dark = 2131099973;
   public static final int secondary_text_default_material_light = 2131099974;
   public static final int secondary_text_disabled_material_dark = 2131099975;
   public static final int secondary_text_disabled_material_light = 2131099976;
   /**
    * The switch_thumb names form three dark/light pairs with consecutive values.
    */
   public static final int switch_thumb_disabled_material_dark = 2131099980;
   public static final int switch_thumb_disabled_material_light = 2131099981;
   public static final int switch_thumb_material_dark = 2131099982;
   public static final int switch_thumb_material_light = 2131099983;
   public static final int switch_thumb_normal_material_dark = 2131099984;
   public static final int switch_thumb_normal_material_light = 2131099985;
   /**
    * The last pair closes the sequence; a new name that sorts after tooltip would continue past
    * 2131100005 if the alphabetical ordering is kept.
    */
   public static final int tooltip_background_dark = 2131100004;
   public static final int tooltip_background_light = 2131100005;
}
