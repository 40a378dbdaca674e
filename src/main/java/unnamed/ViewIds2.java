/*
 * Defines a flat table of named int constants and has no methods. Most fields are compile-time
 * constants, which javac copies into every class that reads them. A changed value therefore
 * reaches those callers only after they are recompiled. Six fields are blank finals assigned in
 * the static block instead. They are not constant expressions, so each read goes through this
 * class at run time and triggers its initialization, and those fields cannot be used as switch
 * case labels.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * Values rise strictly in declaration order, which is also the order of the names as Java
     * strings, so no two fields share a value. The sequence has gaps: action_bar_title 2131296315
     * is followed by action_container 2131296319.
     */
    public static final int action0 = 2131296308;
    public static final int action_bar = 2131296309;
    public static final int action_bar_activity_content = 2131296310;
    public static final int action_bar_container = 2131296311;
    public static final int action_bar_root = 2131296312;
    public static final int action_bar_spinner = 2131296313;
    public static final int action_bar_subtitle = 2131296314;
    public static final int action_bar_title = 2131296315;
    public static final int action_container = 2131296319;
    public static final int action_context_bar = 2131296320;
    public static final int action_divider = 2131296321;
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296324;
    public static final int action_menu_presenter = 2131296325;
    public static final int action_mode_bar = 2131296326;
    public static final int action_mode_bar_stub = 2131296327;
    public static final int action_mode_close_button = 2131296328;
    public static final int action_text = 2131296330;
    public static final int actions = 2131296331;
    public static final int activity_chooser_view_content = 2131296333;
    public static final int add = 2131296336;
    public static final int alertTitle = 2131296344;
    public static final int async = 2131296352;
    /**
     * This blank final gets its value only in the static block below.
     */
    public static final int attachPopupContainer;
    public static final int auto = 2131296354;
    public static final int blocking = 2131296378;
    public static final int bottom = 2131296383;
    /**
     * Like attachPopupContainer, this field is assigned in the static block, so it cannot appear
     * as a case label.
     */
    public static final int bottomPopupContainer;
    public static final int buttonPanel = 2131296428;
    public static final int cancel_action = 2131296441;
    public static final int center = 2131296445;
    /**
     * Assigned in the static block, where its value 2131296446 comes right after center's
     * 2131296445.
     */
    public static final int centerPopupContainer;
    public static final int check_view = 2131296454;
    public static final int checkbox = 2131296455;
    public static final int chronometer = 2131296462;
    /**
     * Assigned in the static block, with 2131296507 just below content's 2131296508.
     */
    public static final int container;
    public static final int content = 2131296508;
    public static final int contentPanel = 2131296510;
    public static final int coordinator = 2131296534;
    public static final int custom = 2131296540;
    public static final int customPanel = 2131296541;
    public static final int decor_content_parent = 2131296556;
    public static final int default_activity_button = 2131296557;
    public static final int design_bottom_sheet = 2131296563;
    public static final int design_menu_item_action_area = 2131296564;
    public static final int design_menu_item_action_area_stub = 2131296565;
    public static final int design_menu_item_text = 2131296566;
    public static final int design_navigation_view = 2131296567;
    /**
     * This field and drawerLayout are both set in the static block, to the consecutive values
     * 2131296577 and 2131296578.
     */
    public static final int drawerContentContainer;
    public static final int drawerLayout;
    public static final int edit_query = 2131296619;
    public static final int end = 2131296633;
    public static final int end_padder = 2131296637;
    public static final int expand_activities_button = 2131296650;
    public static final int expanded_menu = 2131296651;
    public static final int fill = 2131296679;
    public static final int filled = 2131296683;
    public static final int fixed = 2131296698;
    public static final int forever = 2131296708;
    public static final int ghost_view = 2131296727;
    public static final int group_divider = 2131296749;
    public static final int home = 2131296768;
    public static final int icon = 2131296797;
    public static final int icon_group = 2131296798;
    public static final int image = 2131296803;
    public static final int info = 2131296844;
    public static final int italic = 2131296860;
    public static final int item_touch_helper_previous_elevation = 2131296863;
    public static final int iv_image = 2131296887;
    public static final int labeled = 2131296921;
    public static final int largeLabel = 2131296925;
    public static final int left = 2131296935;
    public static final int line1 = 2131296943;
    public static final int line3 = 2131296944;
    public static final int listMode = 2131296952;
    public static final int list_item = 2131296953;
    public static final int masked = 2131296991;
    public static final int media_actions = 2131297052;
    public static final int message = 2131297060;
    public static final int mini = 2131297065;
    public static final int mtrl_child_content_container = 2131297098;
    public static final int mtrl_internal_children_alpha_tag = 2131297099;
    public static final int multiply = 2131297109;
    public static final int navigation_header_container = 2131297133;
    public static final int none = 2131297143;
    public static final int normal = 2131297144;
    public static final int notification_background = 2131297150;
    public static final int notification_main_column = 2131297151;
    public static final int notification_main_column_container = 2131297152;
    public static final int outline = 2131297172;
    public static final int pager = 2131297179;
    public static final int parallax = 2131297185;
    public static final int parentPanel = 2131297187;
    public static final int parent_matrix = 2131297188;
    public static final int photoViewContainer = 2131297194;
    public static final int pin = 2131297196;
    public static final int placeholderView = 2131297197;
    public static final int progress_circular = 2131297222;
    public static final int progress_horizontal = 2131297224;
    public static final int radio = 2131297239;
    public static final int recyclerView = 2131297282;
    public static final int right = 2131297318;
    public static final int right_icon = 2131297321;
    public static final int right_side = 2131297322;
    public static final int save_non_transition_alpha = 2131297358;
    public static final int screen = 2131297362;
    public static final int scrollIndicatorDown = 2131297364;
    public static final int scrollIndicatorUp = 2131297365;
    public static final int scrollView = 2131297366;
    public static final int scrollable = 2131297368;
    public static final int search_badge = 2131297370;
    public static final int search_bar = 2131297371;
    public static final int search_button = 2131297372;
    public static final int search_close_btn = 2131297373;
    public static final int search_edit_frame = 2131297374;
    public static final int search_go_btn = 2131297375;
    public static final int search_mag_icon = 2131297376;
    public static final int search_plate = 2131297377;
    public static final int search_src_text = 2131297378;
    public static final int search_voice_btn = 2131297379;
    public static final int select_dialog_listview = 2131297388;
    public static final int selected = 2131297389;
    public static final int shortcut = 2131297394;
    public static final int smallLabel = 2131297406;
    public static final int snackbar_action = 2131297407;
    public static final int snackbar_text = 2131297408;
    public static final int spacer = 2131297414;
    public static final int split_action_bar = 2131297416;
    public static final int src_atop = 2131297420;
    public static final int src_in = 2131297421;
    public static final int src_over = 2131297422;
    public static final int start = 2131297424;
    public static final int status_bar_latest_event_content = 2131297433;
    public static final int stretch = 2131297435;
    public static final int submenuarrow = 2131297437;
    public static final int submit_area = 2131297439;
    public static final int tabMode = 2131297447;
    public static final int tag_transition_group = 2131297456;
    public static final int tag_unhandled_key_event_manager = 2131297457;
    public static final int tag_unhandled_key_listeners = 2131297458;
    public static final int text = 2131297464;
    public static final int text2 = 2131297465;
    public static final int textSpacerNoButtons = 2131297467;
    public static final int textSpacerNoTitle = 2131297468;
    public static final int textinput_counter = 2131297475;
    public static final int textinput_error = 2131297476;
    public static final int textinput_helper_text = 2131297477;
    public static final int time = 2131297487;
    public static final int title = 2131297491;
    public static final int titleDividerNoCustom = 2131297493;
    public static final int title_template = 2131297498;
    public static final int top = 2131297502;
    public static final int topPanel = 2131297503;
    public static final int touch_outside = 2131297508;
    public static final int transition_current_scene = 2131297509;
    public static final int transition_layout_save = 2131297510;
    public static final int transition_position = 2131297511;
    public static final int transition_scene_layoutid_cache = 2131297512;
    public static final int transition_transform = 2131297513;
    public static final int tv_cancel = 2131297531;
    public static final int tv_confirm = 2131297533;
    public static final int tv_content = 2131297534;
    public static final int tv_input = 2131297548;
    public static final int tv_pager_indicator = 2131297564;
    public static final int tv_save = 2131297572;
    public static final int tv_text = 2131297577;
    public static final int tv_title = 2131297579;
    public static final int uniform = 2131297632;
    public static final int unlabeled = 2131297634;
    public static final int up = 2131297636;
    public static final int view_offset_helper = 2131297682;
    public static final int visible = 2131297698;
    public static final int wrap_content = 2131297718;

    static {
        attachPopupContainer = 2131296353;
        bottomPopupContainer = 2131296384;
        centerPopupContainer = 2131296446;
        container = 2131296507;
        drawerContentContainer = 2131296577;
        drawerLayout = 2131296578;
    }
}
