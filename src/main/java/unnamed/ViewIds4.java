/*
 * Declares one table of named int constants and nothing else: there are no methods, no changing
 * state and no calls between members. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it, and a changed number here reaches that code only once it
 * is recompiled. The values run without a gap from 2131296256 to 2131297722, 1467 names in all,
 * rising by one from each constant to the next in the order the names sort by character code.
 * Because the run has no repeats, no two names share a value.
 */
package unnamed;

/**
 * Declared final and holding only static members, so the class cannot be extended and each name is
 * read as ViewIds4.NAME without an instance. Nothing inside it reads or combines the constants;
 * they are its whole content.
 */
public final class ViewIds4 {
  /**
   * Lowest value in the table. A constant's position, counted from zero in declaration order,
   * equals its value minus 2131296256. For example, md_button_negative holds 2131297000, so it is
   * at position 744, and yearPicker_layout_date holds 2131297722, the last position, 1466.
   */
  public static final int ALT = 2131296256;

  /**
   * Capitalised names come first because the order follows character codes, where A to Z (65 to
   * 90) sit below a to z (97 to 122). So BOTTOM_END gets 2131296257, one above ALT, while the
   * lowercase bottom further down gets 2131296383, 126 higher.
   */
  public static final int BOTTOM_END = 2131296257;

  /**
   * BOTTOM_END and BOTTOM_START share the prefix BOTTOM_ and then split on E (69) against S (83),
   * which gives 2131296257 and 2131296258.
   */
  public static final int BOTTOM_START = 2131296258;

  /**
   * A mixed-case name is compared character by character. After the shared B, the a here (97) is
   * above the O of BOTTOM_ (79), so the four BaseQuickAdapter_ names follow both BOTTOM_ names and
   * take 2131296259 to 2131296262.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  /**
   * Within the BaseQuickAdapter_ group, the word after the prefix sets the order (databinding,
   * dragging, swiping, viewholder), and each name is one higher than the one before.
   */
  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * CTRL follows the BaseQuickAdapter_ group because C comes after B, so it takes 2131296263,
   * seven above ALT. The capitalised block ends at TOP_START with 2131296273, seventeen above ALT.
   */
  public static final int CTRL = 2131296263;

  /**
   * FUNCTION, META, MULTI, NONE, SHIFT and SINGLE hold 2131296264 through 2131296269, one per name
   * in letter order. Their values come only from their place in the sort.
   */
  public static final int FUNCTION = 2131296264;

  public static final int META = 2131296265;

  /**
   * META precedes MULTI because, after the shared M, E (69) is below U (85), giving 2131296265 and
   * 2131296266.
   */
  public static final int MULTI = 2131296266;

  /**
   * Java names are case-sensitive, so NONE here and none further down are two separate constants
   * with separate values, 2131296267 and 2131297143, which are 876 apart. A comparison against one
   * of them never matches the other.
   */
  public static final int NONE = 2131296267;

  public static final int SHIFT = 2131296268;

  public static final int SINGLE = 2131296269;

  /**
   * A name that is a prefix of another sorts before it. SINGLE takes 2131296269, and
   * SINGLE_IRREVOCABLY, which only adds characters, takes 2131296270.
   */
  public static final int SINGLE_IRREVOCABLY = 2131296270;

  public static final int SYM = 2131296271;

  public static final int TOP_END = 2131296272;

  public static final int TOP_START = 2131296273;

  /**
   * First lowercase name, at 2131296274, eighteen above ALT. The eighteen capitalised names from
   * ALT to TOP_START fill positions 0 to 17 ahead of it.
   */
  public static final int accept = 2131296274;

  public static final int accessibility_action_clickable_span = 2131296275;

  /**
   * The thirty-two accessibility_custom_action_ names are ordered as text, not as numbers, so the
   * digits after the last underscore do not give the value directly. Here _0 takes 2131296276 and
   * _1 takes 2131296277, but the next one is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131296276;

  public static final int accessibility_custom_action_1 = 2131296277;

  /**
   * _10 takes 2131296278 because the shorter _1 sorts before any name that extends it. _10 through
   * _19 then run up to 2131296287 before _2 appears.
   */
  public static final int accessibility_custom_action_10 = 2131296278;

  public static final int accessibility_custom_action_11 = 2131296279;

  public static final int accessibility_custom_action_12 = 2131296280;

  public static final int accessibility_custom_action_13 = 2131296281;

  public static final int accessibility_custom_action_14 = 2131296282;

  public static final int accessibility_custom_action_15 = 2131296283;

  public static final int accessibility_custom_action_16 = 2131296284;

  public static final int accessibility_custom_action_17 = 2131296285;

  public static final int accessibility_custom_action_18 = 2131296286;

  public static final int accessibility_custom_action_19 = 2131296287;

  /**
   * _2 lands at 2131296288, ten values after _10 (2131296278), because all ten names from _10 to
   * _19 come between _1 and _2 in character order. Adding a name's number to the value of _0 gives
   * the wrong constant; look each one up instead.
   */
  public static final int accessibility_custom_action_2 = 2131296288;

  public static final int accessibility_custom_action_20 = 2131296289;

  public static final int accessibility_custom_action_21 = 2131296290;

  public static final int accessibility_custom_action_22 = 2131296291;

  public static final int accessibility_custom_action_23 = 2131296292;

  public static final int accessibility_custom_action_24 = 2131296293;

  public static final int accessibility_custom_action_25 = 2131296294;

  public static final int accessibility_custom_action_26 = 2131296295;

  public static final int accessibility_custom_action_27 = 2131296296;

  public static final int accessibility_custom_action_28 = 2131296297;

  public static final int accessibility_custom_action_29 = 2131296298;

  /**
   * _3 is followed by _30 and _31 before _4, so the three names from _3 hold 2131296299,
   * 2131296300 and 2131296301.
   */
  public static final int accessibility_custom_action_3 = 2131296299;

  public static final int accessibility_custom_action_30 = 2131296300;

  public static final int accessibility_custom_action_31 = 2131296301;

  public static final int accessibility_custom_action_4 = 2131296302;

  public static final int accessibility_custom_action_5 = 2131296303;

  public static final int accessibility_custom_action_6 = 2131296304;

  public static final int accessibility_custom_action_7 = 2131296305;

  public static final int accessibility_custom_action_8 = 2131296306;

  /**
   * Last of the thirty-two numbered names, at 2131296307. The count checks out: 2131296307 minus
   * 2131296276, plus one, is 32.
   */
  public static final int accessibility_custom_action_9 = 2131296307;

  /**
   * action0 sorts before action_bar because the digit 0 (48) is below the underscore (95). It
   * takes 2131296308, right after the accessibility_ block, and the action_ names follow from
   * 2131296309.
   */
  public static final int action0 = 2131296308;

  public static final int action_bar = 2131296309;

  public static final int action_bar_activity_content = 2131296310;

  public static final int action_bar_container = 2131296311;

  public static final int action_bar_root = 2131296312;

  public static final int action_bar_spinner = 2131296313;

  public static final int action_bar_subtitle = 2131296314;

  public static final int action_bar_title = 2131296315;

  public static final int action_block = 2131296316;

  public static final int action_calendar = 2131296317;

  public static final int action_chat_govideo = 2131296318;

  public static final int action_container = 2131296319;

  public static final int action_context_bar = 2131296320;

  public static final int action_divider = 2131296321;

  public static final int action_history = 2131296322;

  public static final int action_image = 2131296323;

  public static final int action_menu_divider = 2131296324;

  public static final int action_menu_presenter = 2131296325;

  public static final int action_mode_bar = 2131296326;

  public static final int action_mode_bar_stub = 2131296327;

  public static final int action_mode_close_button = 2131296328;

  public static final int action_report = 2131296329;

  public static final int action_text = 2131296330;

  /**
   * actions comes after action_text (2131296330), not before it, because after the shared action
   * the s (115) is above the underscore (95). It takes 2131296331.
   */
  public static final int actions = 2131296331;

  public static final int active = 2131296332;

  public static final int activity_chooser_view_content = 2131296333;

  public static final int activity_play = 2131296334;

  public static final int ad_frame_easy_photos = 2131296335;

  /**
   * add holds 2131296336, an ordinary int. Summing two of these constants overflows: 2131296336
   * plus 2131296336 is 4262592672, above the int limit of 2147483647, and the result wraps to
   * -32374624. Any arithmetic across them needs long.
   */
  public static final int add = 2131296336;

  public static final int add_image = 2131296337;

  public static final int add_quick_photo = 2131296338;

  public static final int address_img = 2131296339;

  public static final int address_name = 2131296340;

  public static final int adjust_height = 2131296341;

  public static final int adjust_width = 2131296342;

  public static final int agree = 2131296343;

  public static final int alertTitle = 2131296344;

  public static final int alignBounds = 2131296345;

  public static final int alignMargins = 2131296346;

  public static final int all = 2131296347;

  public static final int always = 2131296348;

  public static final int amount = 2131296349;

  public static final int anonymous = 2131296350;

  public static final int app_bar_layout = 2131296351;

  public static final int async = 2131296352;

  public static final int attachPopupContainer = 2131296353;

  public static final int auto = 2131296354;

  public static final int automatic = 2131296355;

  /**
   * back and back_tiny sit at 2131296356 and 2131296357, with the bare back first. back is at
   * position 100, since 2131296356 minus 2131296256 is 100.
   */
  public static final int back = 2131296356;

  public static final int back_tiny = 2131296357;

  /**
   * back_tiny comes before background because the underscore (95) is below g (103). That puts
   * background at 2131296358.
   */
  public static final int background = 2131296358;

  public static final int bad_review_nums = 2131296359;

  public static final int badge = 2131296360;

  public static final int balance_gold = 2131296361;

  /**
   * banner takes 2131296362. bannerContainer, bannerDefaultImage, bannerTitle and bannerViewPager
   * come before banner_layout because capital letters are below the underscore, so banner_layout
   * takes 2131296367, five above banner.
   */
  public static final int banner = 2131296362;

  public static final int bannerContainer = 2131296363;

  public static final int bannerDefaultImage = 2131296364;

  public static final int bannerTitle = 2131296365;

  public static final int bannerViewPager = 2131296366;

  public static final int banner_layout = 2131296367;

  /**
   * barrier and baseline (2131296368 and 2131296369) split at the third letter, r (114) against s
   * (115). Names that begin alike but mean different things still sit side by side.
   */
  public static final int barrier = 2131296368;

  public static final int baseline = 2131296369;

  public static final int battery_level = 2131296370;

  public static final int battery_time_layout = 2131296371;

  public static final int beautyBtn = 2131296372;

  public static final int beginning = 2131296373;

  public static final int bg = 2131296374;

  public static final int big = 2131296375;

  public static final int big_gift_recyclerview = 2131296376;

  public static final int block_unblock = 2131296377;

  public static final int blocking = 2131296378;

  /**
   * The three boss_ranking_ names take 2131296379, 2131296380 and 2131296381. The words first,
   * second and third happen to sort in that order (f, s, t), so here the values follow the words.
   */
  public static final int boss_ranking_first_header = 2131296379;

  public static final int boss_ranking_second_header = 2131296380;

  public static final int boss_ranking_third_header = 2131296381;

  public static final int both_month_week_view = 2131296382;

  public static final int bottom = 2131296383;

  public static final int bottomPopupContainer = 2131296384;

  public static final int bottom_icon = 2131296385;

  public static final int bottom_progress = 2131296386;

  public static final int bottom_seek_progress = 2131296387;

  public static final int bottom_tab = 2131296388;

  public static final int bottom_text = 2131296389;

  public static final int bottom_to_top = 2131296390;

  public static final int box_bg = 2131296391;

  public static final int box_count = 2131296392;

  public static final int brightness_progressbar = 2131296393;

  public static final int browser_actions_header_text = 2131296394;

  public static final int browser_actions_menu_item_icon = 2131296395;

  public static final int browser_actions_menu_item_text = 2131296396;

  public static final int browser_actions_menu_items = 2131296397;

  public static final int browser_actions_menu_view = 2131296398;

  public static final int bt_back = 2131296399;

  /**
   * btn, at 2131296400, is followed by btnCancel and btnSubmit before any btn_ name, because C
   * (67) and S (83) are below the underscore (95). btn_agree therefore takes 2131296403.
   */
  public static final int btn = 2131296400;

  public static final int btnCancel = 2131296401;

  public static final int btnSubmit = 2131296402;

  public static final int btn_agree = 2131296403;

  public static final int btn_buy = 2131296404;

  public static final int btn_call = 2131296405;

  public static final int btn_check_in = 2131296406;

  public static final int btn_close = 2131296407;

  public static final int btn_dialog_comments_rateus = 2131296408;

  public static final int btn_dialog_date_cancel = 2131296409;

  public static final int btn_dialog_date_decide = 2131296410;

  public static final int btn_get = 2131296411;

  public static final int btn_gift_retry = 2131296412;

  public static final int btn_login_facebook = 2131296413;

  public static final int btn_login_google = 2131296414;

  public static final int btn_play = 2131296415;

  public static final int btn_refuse = 2131296416;

  public static final int btn_rematch = 2131296417;

  public static final int btn_send = 2131296418;

  public static final int btn_share = 2131296419;

  public static final int btn_show_origin = 2131296420;

  public static final int btn_unlock = 2131296421;

  public static final int btn_watch_free = 2131296422;

  /**
   * btncall_bg1 and btncall_bg2 come after every btn_ name because c (99) is above the underscore
   * (95). Their values are 2131296423 and 2131296424.
   */
  public static final int btncall_bg1 = 2131296423;

  public static final int btncall_bg2 = 2131296424;

  public static final int bubble_scroller = 2131296425;

  public static final int butt = 2131296426;

  public static final int button = 2131296427;

  public static final int buttonPanel = 2131296428;

  public static final int buy = 2131296429;

  public static final int calendarLayout = 2131296430;

  public static final int calendarView = 2131296431;

  public static final int callingTime = 2131296432;

  public static final int calling_action_layout = 2131296433;

  public static final int calls_record_head = 2131296434;

  public static final int calls_record_id = 2131296435;

  public static final int calls_record_name = 2131296436;

  public static final int calls_record_status = 2131296437;

  public static final int calls_record_time = 2131296438;

  public static final int cameraReverseBtn = 2131296439;

  /**
   * cancel, cancel_action and cancel_button take 2131296440 to 2131296442. cancle, a different
   * name, follows at 2131296443 because its fifth letter l (108) is above e (101).
   */
  public static final int cancel = 2131296440;

  public static final int cancel_action = 2131296441;

  public static final int cancel_button = 2131296442;

  public static final int cancle = 2131296443;

  public static final int cb_appsettings_item = 2131296444;

  /**
   * center takes 2131296445. centerPopupContainer follows at 2131296446, before center_crop at
   * 2131296447, because P (80) is below the underscore (95).
   */
  public static final int center = 2131296445;

  public static final int centerPopupContainer = 2131296446;

  public static final int center_crop = 2131296447;

  public static final int center_horizontal = 2131296448;

  public static final int center_inside = 2131296449;

  public static final int center_vertical = 2131296450;

  public static final int chains = 2131296451;

  public static final int chat_item_resend = 2131296452;

  public static final int chat_style = 2131296453;

  public static final int check_view = 2131296454;

  public static final int checkbox = 2131296455;

  public static final int checked = 2131296456;

  public static final int chip = 2131296457;

  public static final int chip_group = 2131296458;

  public static final int choose_lanuage_img = 2131296459;

  public static final int choose_lanuage_list = 2131296460;

  public static final int choose_lanuage_name = 2131296461;

  public static final int chronometer = 2131296462;

  public static final int circleIndicator = 2131296463;

  public static final int circular = 2131296464;

  public static final int clarity = 2131296465;

  public static final int clear_1 = 2131296466;

  public static final int clear_2 = 2131296467;

  public static final int clear_3 = 2131296468;

  public static final int clear_4 = 2131296469;

  public static final int clear_5 = 2131296470;

  /**
   * The clear_ numbered names skip 6, but the values do not: clear_5 holds 2131296470 and clear_7
   * holds 2131296471, right next to each other. A missing name leaves no hole in the run.
   */
  public static final int clear_7 = 2131296471;

  /**
   * clear_question1 to clear_question5 follow clear_7 because q (113) is above the digit 7 (55).
   * They hold 2131296472 to 2131296476.
   */
  public static final int clear_question1 = 2131296472;

  public static final int clear_question2 = 2131296473;

  public static final int clear_question3 = 2131296474;

  public static final int clear_question4 = 2131296475;

  public static final int clear_question5 = 2131296476;

  public static final int clear_text = 2131296477;

  public static final int click_to_translate = 2131296478;

  public static final int click_to_translate_iv = 2131296479;

  public static final int click_to_translate_tv = 2131296480;

  public static final int clip_horizontal = 2131296481;

  public static final int clip_vertical = 2131296482;

  public static final int close = 2131296483;

  public static final int closeBtn = 2131296484;

  public static final int close_camera_head = 2131296485;

  public static final int close_camera_image = 2131296486;

  public static final int close_camera_layout = 2131296487;

  public static final int close_camera_name = 2131296488;

  public static final int close_camera_txt_coin = 2131296489;

  public static final int close_camera_txt_time = 2131296490;

  public static final int collapseActionView = 2131296491;

  /**
   * The ten names starting with com_ sit together only because they share that prefix. The sort
   * places them at 2131296492 to 2131296501, between collapseActionView (2131296491) and confirm
   * (2131296502).
   */
  public static final int com_facebook_body_frame = 2131296492;

  public static final int com_facebook_button_xout = 2131296493;

  public static final int com_facebook_device_auth_instructions = 2131296494;

  public static final int com_facebook_fragment_container = 2131296495;

  public static final int com_facebook_login_fragment_progress_bar = 2131296496;

  public static final int com_facebook_smart_instructions_0 = 2131296497;

  public static final int com_facebook_smart_instructions_or = 2131296498;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296499;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296500;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296501;

  public static final int confirm = 2131296502;

  public static final int confirm_button = 2131296503;

  public static final int confirmation_code = 2131296504;

  public static final int connect_status = 2131296505;

  public static final int contact_name = 2131296506;

  /**
   * container holds 2131296507 and content holds 2131296508. The two agree up to cont, then the
   * fifth letters a (97) and e (101) set the order.
   */
  public static final int container = 2131296507;

  public static final int content = 2131296508;

  /**
   * contentGroup and contentPanel (2131296509 and 2131296510) come before content_1 (2131296511)
   * because G (71) and P (80) are below the underscore (95).
   */
  public static final int contentGroup = 2131296509;

  public static final int contentPanel = 2131296510;

  public static final int content_1 = 2131296511;

  public static final int content_2 = 2131296512;

  public static final int content_3 = 2131296513;

  public static final int content_4 = 2131296514;

  public static final int content_5 = 2131296515;

  public static final int content_6 = 2131296516;

  public static final int content_7 = 2131296517;

  /**
   * content_container sits between content_7 (2131296517) and content_eg_1 (2131296519) because
   * every digit is below any letter, and c (99) is below e (101).
   */
  public static final int content_container = 2131296518;

  public static final int content_eg_1 = 2131296519;

  public static final int content_eg_2 = 2131296520;

  public static final int content_eg_3 = 2131296521;

  public static final int content_eg_4 = 2131296522;

  public static final int content_eg_5 = 2131296523;

  /**
   * There is no bare content_eg_6. Five content_eg_6_questionN names take 2131296524 to 2131296528
   * in its place, and content_eg_7 follows at 2131296529.
   */
  public static final int content_eg_6_question1 = 2131296524;

  public static final int content_eg_6_question2 = 2131296525;

  public static final int content_eg_6_question3 = 2131296526;

  public static final int content_eg_6_question4 = 2131296527;

  public static final int content_eg_6_question5 = 2131296528;

  public static final int content_eg_7 = 2131296529;

  public static final int content_layout = 2131296530;

  public static final int content_root = 2131296531;

  public static final int content_text = 2131296532;

  public static final int content_view = 2131296533;

  public static final int coordinator = 2131296534;

  public static final int countDownView = 2131296535;

  public static final int country = 2131296536;

  public static final int current = 2131296537;

  public static final int current_level = 2131296538;

  public static final int current_url = 2131296539;

  public static final int custom = 2131296540;

  public static final int customPanel = 2131296541;

  public static final int custtomer = 2131296542;

  public static final int cut = 2131296543;

  public static final int dailyTask = 2131296544;

  public static final int daily_banner_invite = 2131296545;

  public static final int daily_rank_list = 2131296546;

  public static final int daily_task_list = 2131296547;

  public static final int daily_win_gold = 2131296548;

  public static final int dark = 2131296549;

  public static final int date_picker_actions = 2131296550;

  /**
   * day, dayPicker_dialog, dayPicker_layout_date, day_nums and day_sum_title hold 2131296551 to
   * 2131296555. The bare name comes first, then the capital P, then the underscore.
   */
  public static final int day = 2131296551;

  public static final int dayPicker_dialog = 2131296552;

  public static final int dayPicker_layout_date = 2131296553;

  public static final int day_nums = 2131296554;

  public static final int day_sum_title = 2131296555;

  public static final int decor_content_parent = 2131296556;

  public static final int default_activity_button = 2131296557;

  public static final int default_mode = 2131296558;

  public static final int degree_seek_bar = 2131296559;

  public static final int delete = 2131296560;

  public static final int delete_ll = 2131296561;

  public static final int desc = 2131296562;

  public static final int design_bottom_sheet = 2131296563;

  public static final int design_menu_item_action_area = 2131296564;

  public static final int design_menu_item_action_area_stub = 2131296565;

  public static final int design_menu_item_text = 2131296566;

  public static final int design_navigation_view = 2131296567;

  public static final int dialog_button = 2131296568;

  public static final int dialog_buy = 2131296569;

  public static final int dicover_choose_lanuage = 2131296570;

  public static final int dimensions = 2131296571;

  public static final int direct = 2131296572;

  public static final int disableHome = 2131296573;

  public static final int disabled = 2131296574;

  public static final int display_always = 2131296575;

  public static final int dividerStart = 2131296576;

  public static final int drawerContentContainer = 2131296577;

  public static final int drawerLayout = 2131296578;

  public static final int drawer_invite_friend = 2131296579;

  public static final int dropdown_menu = 2131296580;

  public static final int duration_image_tip = 2131296581;

  public static final int duration_progressbar = 2131296582;

  public static final int dynamic = 2131296583;

  /**
   * edit, at 2131296584, starts a run of names sharing that prefix that ends with edit_question5
   * at 2131296624, 41 values in all.
   */
  public static final int edit = 2131296584;

  public static final int edit_1 = 2131296585;

  public static final int edit_2 = 2131296586;

  public static final int edit_3 = 2131296587;

  public static final int edit_4 = 2131296588;

  public static final int edit_5 = 2131296589;

  /**
   * edit_7 (2131296590) is followed directly by edit_check (2131296591) because the digit 7 (55)
   * is below c (99). As with clear_, there is no edit_6 and no gap in the values.
   */
  public static final int edit_7 = 2131296590;

  public static final int edit_check = 2131296591;

  /**
   * edit_length_ follows the same suffix pattern as clear_: 1 to 5, then 7, then question1 to
   * question5. Here those eleven names run from 2131296592 to 2131296602.
   */
  public static final int edit_length_1 = 2131296592;

  public static final int edit_length_2 = 2131296593;

  public static final int edit_length_3 = 2131296594;

  public static final int edit_length_4 = 2131296595;

  public static final int edit_length_5 = 2131296596;

  public static final int edit_length_7 = 2131296597;

  public static final int edit_length_question1 = 2131296598;

  public static final int edit_length_question2 = 2131296599;

  public static final int edit_length_question3 = 2131296600;

  public static final int edit_length_question4 = 2131296601;

  public static final int edit_length_question5 = 2131296602;

  /**
   * edit_mask_ repeats the eleven suffixes of edit_length_, so its values, 2131296603 to
   * 2131296613, equal the matching edit_length_ values plus 11. For example, edit_length_1 at
   * 2131296592 pairs with edit_mask_1 at 2131296603.
   */
  public static final int edit_mask_1 = 2131296603;

  public static final int edit_mask_2 = 2131296604;

  public static final int edit_mask_3 = 2131296605;

  public static final int edit_mask_4 = 2131296606;

  public static final int edit_mask_5 = 2131296607;

  public static final int edit_mask_7 = 2131296608;

  public static final int edit_mask_question1 = 2131296609;

  public static final int edit_mask_question2 = 2131296610;

  public static final int edit_mask_question3 = 2131296611;

  public static final int edit_mask_question4 = 2131296612;

  public static final int edit_mask_question5 = 2131296613;

  public static final int edit_nums = 2131296614;

  public static final int edit_nums_r = 2131296615;

  public static final int edit_photo_avatar = 2131296616;

  public static final int edit_photo_cancle = 2131296617;

  public static final int edit_photo_delete = 2131296618;

  /**
   * edit_query (2131296619) precedes edit_question1 (2131296620). The two agree up to que, then r
   * (114) is below s (115).
   */
  public static final int edit_query = 2131296619;

  public static final int edit_question1 = 2131296620;

  public static final int edit_question2 = 2131296621;

  public static final int edit_question3 = 2131296622;

  public static final int edit_question4 = 2131296623;

  public static final int edit_question5 = 2131296624;

  /**
   * edt_content, at 2131296625, closes the edit group. After ed, t (116) is above i (105), so no
   * edit name can follow it.
   */
  public static final int edt_content = 2131296625;

  public static final int edt_item_city = 2131296626;

  public static final int emoticon_indicator_view = 2131296627;

  public static final int emoticon_item_image = 2131296628;

  public static final int emoticon_item_text = 2131296629;

  public static final int emoticon_page_toolbar = 2131296630;

  public static final int emoticon_page_view = 2131296631;

  public static final int empty = 2131296632;

  public static final int end = 2131296633;

  public static final int endTitle = 2131296634;

  public static final int end_bottom = 2131296635;

  public static final int end_bottom_triangle = 2131296636;

  public static final int end_padder = 2131296637;

  public static final int end_triangle = 2131296638;

  public static final int enterAlways = 2131296639;

  public static final int enterAlwaysCollapsed = 2131296640;

  public static final int equallyDivide = 2131296641;

  public static final int error = 2131296642;

  /**
   * et is a prefix of et_chat, so it comes first at 2131296643. The four et_ names after it take
   * 2131296644 to 2131296647.
   */
  public static final int et = 2131296643;

  public static final int et_chat = 2131296644;

  public static final int et_contact = 2131296645;

  public static final int et_content = 2131296646;

  public static final int et_name = 2131296647;

  public static final int exitUntilCollapsed = 2131296648;

  public static final int expand = 2131296649;

  public static final int expand_activities_button = 2131296650;

  public static final int expanded_menu = 2131296651;

  /**
   * fab, at 2131296652, starts 23 names sharing that prefix, which end with fab_zoom_small at
   * 2131296674.
   */
  public static final int fab = 2131296652;

  /**
   * Each multi-part fab_ control lists its parts as image, layout, text, which is the alphabetical
   * order of those words. So fab_audio_ takes 2131296653 to 2131296655, and fab_camera_image to
   * fab_camera_text take 2131296657 to 2131296659, after the bare fab_camera at 2131296656.
   */
  public static final int fab_audio_image = 2131296653;

  public static final int fab_audio_layout = 2131296654;

  public static final int fab_audio_text = 2131296655;

  public static final int fab_camera = 2131296656;

  public static final int fab_camera_image = 2131296657;

  public static final int fab_camera_layout = 2131296658;

  public static final int fab_camera_text = 2131296659;

  public static final int fab_follow_image = 2131296660;

  public static final int fab_follow_layout = 2131296661;

  public static final int fab_follow_text = 2131296662;

  public static final int fab_handup = 2131296663;

  public static final int fab_menu = 2131296664;

  public static final int fab_menu_layout = 2131296665;

  public static final int fab_open_gift = 2131296666;

  public static final int fab_open_msg = 2131296667;

  public static final int fab_speaker_image = 2131296668;

  public static final int fab_speaker_layout = 2131296669;

  public static final int fab_speaker_text = 2131296670;

  public static final int fab_switch_camera_image = 2131296671;

  public static final int fab_switch_camera_layout = 2131296672;

  public static final int fab_switch_camera_text = 2131296673;

  public static final int fab_zoom_small = 2131296674;

  public static final int fade = 2131296675;

  public static final int fail_to_identify = 2131296676;

  /**
   * fast is a prefix of fastest and sorts before it, at 2131296677 against 2131296678.
   */
  public static final int fast = 2131296677;

  public static final int fastest = 2131296678;

  public static final int fill = 2131296679;

  public static final int fill_horizontal = 2131296680;

  public static final int fill_parent = 2131296681;

  public static final int fill_vertical = 2131296682;

  public static final int filled = 2131296683;

  public static final int filter_chip = 2131296684;

  public static final int fingerDragHelper = 2131296685;

  public static final int finishBtn = 2131296686;

  /**
   * first_header, second_header and third_header are far apart: 2131296687, 2131297381 and
   * 2131297480. Each sits under its own first letter, because related names are grouped only when
   * they share a prefix.
   */
  public static final int first_header = 2131296687;

  public static final int first_header_layout = 2131296688;

  public static final int first_id = 2131296689;

  public static final int first_layout = 2131296690;

  public static final int first_name = 2131296691;

  public static final int first_num = 2131296692;

  /**
   * fitToContents precedes fit_center because T (84) is below the underscore (95). That gives
   * 2131296693 and 2131296694.
   */
  public static final int fitToContents = 2131296693;

  public static final int fit_center = 2131296694;

  public static final int fit_end = 2131296695;

  public static final int fit_start = 2131296696;

  public static final int fit_xy = 2131296697;

  public static final int fixed = 2131296698;

  public static final int fl_camera = 2131296699;

  public static final int fl_fragment = 2131296700;

  public static final int flowerTomorrow = 2131296701;

  public static final int fm_center_progress_container = 2131296702;

  public static final int fm_image_show_origin_container = 2131296703;

  public static final int follow_btn = 2131296704;

  public static final int follow_status = 2131296705;

  public static final int followers_age = 2131296706;

  public static final int followers_sex = 2131296707;

  public static final int forever = 2131296708;

  public static final int fragmentGroup = 2131296709;

  public static final int fragment_container_view_tag = 2131296710;

  public static final int fragment_preview = 2131296711;

  public static final int frameContent = 2131296712;

  public static final int frame_chat_item_content_root = 2131296713;

  public static final int frame_chat_item_gift_root = 2131296714;

  public static final int frame_info_edit_header_root = 2131296715;

  public static final int frame_msg_header_official_unread = 2131296716;

  public static final int frame_msg_header_system_unread = 2131296717;

  public static final int frame_msg_item_unread = 2131296718;

  public static final int frame_my_head_root = 2131296719;

  public static final int frame_videochat_gift_root = 2131296720;

  public static final int free_tag = 2131296721;

  public static final int friendship_layout = 2131296722;

  public static final int fu_base_record = 2131296723;

  public static final int fullscreen = 2131296724;

  public static final int gcion = 2131296725;

  public static final int get2000_layout = 2131296726;

  public static final int ghost_view = 2131296727;

  public static final int ghost_view_holder = 2131296728;

  public static final int gif_view = 2131296729;

  public static final int gift = 2131296730;

  public static final int gift_count = 2131296731;

  public static final int gift_desc = 2131296732;

  public static final int gift_ios = 2131296733;

  public static final int gift_ll = 2131296734;

  public static final int gift_more = 2131296735;

  public static final int gift_received = 2131296736;

  public static final int gift_received_layout = 2131296737;

  public static final int gift_tips = 2131296738;

  public static final int glcamera = 2131296739;

  public static final int glide_custom_view_target_tag = 2131296740;

  public static final int go = 2131296741;

  public static final int gold = 2131296742;

  public static final int gold_everyday = 2131296743;

  public static final int golds = 2131296744;

  public static final int gone = 2131296745;

  public static final int good_review_nums = 2131296746;

  public static final int grid_selected = 2131296747;

  public static final int group = 2131296748;

  public static final int group_divider = 2131296749;

  public static final int groups = 2131296750;

  /**
   * guideline, guideline2 and guideline3 take 2131296751 to 2131296753. There is no guideline1;
   * the bare name, being the shortest, comes first.
   */
  public static final int guideline = 2131296751;

  public static final int guideline2 = 2131296752;

  public static final int guideline3 = 2131296753;

  public static final int had_recording_cancel = 2131296754;

  public static final int had_recording_level = 2131296755;

  public static final int had_recording_loading = 2131296756;

  public static final int had_recording_notify = 2131296757;

  public static final int had_recording_start = 2131296758;

  public static final int hangup = 2131296759;

  public static final int head = 2131296760;

  public static final int head_layout = 2131296761;

  public static final int headbox = 2131296762;

  public static final int header = 2131296763;

  public static final int header_layout = 2131296764;

  public static final int header_rl = 2131296765;

  public static final int heat = 2131296766;

  public static final int hideable = 2131296767;

  /**
   * home, homeAsUp and home_blocked hold 2131296768, 2131296769 and 2131296770. The capital A (65)
   * puts homeAsUp ahead of the underscore names.
   */
  public static final int home = 2131296768;

  public static final int homeAsUp = 2131296769;

  public static final int home_blocked = 2131296770;

  public static final int home_cancel = 2131296771;

  public static final int home_menu = 2131296772;

  public static final int home_repord = 2131296773;

  public static final int horizontal = 2131296774;

  public static final int hour = 2131296775;

  public static final int hourPicker_layout_time = 2131296776;

  /**
   * ic, at 2131296777, is followed by all the ic_ names up to ic_weekly_head (2131296796), and
   * only then by icon (2131296797), because the underscore (95) is below o (111).
   */
  public static final int ic = 2131296777;

  public static final int ic_chat_item_resend = 2131296778;

  public static final int ic_close = 2131296779;

  public static final int ic_edit_1 = 2131296780;

  public static final int ic_edit_2 = 2131296781;

  public static final int ic_edit_3 = 2131296782;

  public static final int ic_edit_4 = 2131296783;

  public static final int ic_edit_5 = 2131296784;

  public static final int ic_edit_7 = 2131296785;

  /**
   * ic_edit_ uses the same numbered suffixes as edit_. ic_edit_info is slotted between ic_edit_7
   * (2131296785) and ic_edit_question1 (2131296787) at 2131296786 because i (105) is below q
   * (113).
   */
  public static final int ic_edit_info = 2131296786;

  public static final int ic_edit_question1 = 2131296787;

  public static final int ic_edit_question2 = 2131296788;

  public static final int ic_edit_question3 = 2131296789;

  public static final int ic_edit_question4 = 2131296790;

  public static final int ic_edit_question5 = 2131296791;

  public static final int ic_history_rank_enter = 2131296792;

  public static final int ic_property = 2131296793;

  public static final int ic_property_first = 2131296794;

  public static final int ic_vip_enter_bg = 2131296795;

  public static final int ic_weekly_head = 2131296796;

  public static final int icon = 2131296797;

  public static final int icon_group = 2131296798;

  public static final int icon_only = 2131296799;

  /**
   * id holds 2131296800. As with every other name, the value comes from its place in the order,
   * here position 544.
   */
  public static final int id = 2131296800;

  public static final int ifRoom = 2131296801;

  public static final int im_gift = 2131296802;

  public static final int image = 2131296803;

  public static final int image_money = 2131296804;

  /**
   * img, imgCloseButton and img_chat_item_head take 2131296805, 2131296806 and 2131296807: the
   * bare name first, then the capital C (67), then the underscore (95).
   */
  public static final int img = 2131296805;

  public static final int imgCloseButton = 2131296806;

  public static final int img_chat_item_head = 2131296807;

  public static final int img_chat_item_pic = 2131296808;

  public static final int img_chat_item_pic_lock = 2131296809;

  public static final int img_chat_item_voice = 2131296810;

  public static final int img_download = 2131296811;

  public static final int img_gift_item_icon = 2131296812;

  public static final int img_gift_item_num = 2131296813;

  public static final int img_gift_item_send_num = 2131296814;

  public static final int img_gift_item_status = 2131296815;

  public static final int img_head = 2131296816;

  public static final int img_info_edit_header_head = 2131296817;

  public static final int img_msg_header_official_head = 2131296818;

  public static final int img_msg_header_system_head = 2131296819;

  public static final int img_msg_item_head = 2131296820;

  public static final int img_msg_premium_bg = 2131296821;

  public static final int img_my_head = 2131296822;

  public static final int img_notification_largeicon = 2131296823;

  public static final int img_notification_missedcall = 2131296824;

  public static final int img_number_anim_head = 2131296825;

  public static final int img_number_anim_icon = 2131296826;

  /**
   * nums1, nums2, nums3 and numsx take 2131296827 to 2131296830. The x comes last because every
   * digit (48 to 57) is below any lowercase letter.
   */
  public static final int img_number_anim_nums1 = 2131296827;

  public static final int img_number_anim_nums2 = 2131296828;

  public static final int img_number_anim_nums3 = 2131296829;

  public static final int img_number_anim_numsx = 2131296830;

  public static final int img_official_item_preview = 2131296831;

  public static final int img_people_item_head = 2131296832;

  public static final int img_warning_icon = 2131296833;

  public static final int immersion_fits_layout_overlap = 2131296834;

  public static final int immersion_navigation_bar_view = 2131296835;

  public static final int immersion_status_bar_view = 2131296836;

  public static final int inactive = 2131296837;

  public static final int include_toolbal_chat = 2131296838;

  public static final int indicator = 2131296839;

  public static final int indicatorInside = 2131296840;

  public static final int indicator_container = 2131296841;

  public static final int indicator_gift = 2131296842;

  public static final int indicator_homepage_banner = 2131296843;

  public static final int info = 2131296844;

  public static final int infoBtn = 2131296845;

  public static final int info_layout = 2131296846;

  public static final int inline = 2131296847;

  public static final int insideInset = 2131296848;

  public static final int insideOverlay = 2131296849;

  public static final int invisible = 2131296850;

  public static final int invite = 2131296851;

  public static final int invite_code = 2131296852;

  public static final int invite_code_copy = 2131296853;

  public static final int invite_link = 2131296854;

  public static final int invite_link_copy = 2131296855;

  public static final int invite_link_layout = 2131296856;

  public static final int invite_people_gold = 2131296857;

  public static final int invite_people_num = 2131296858;

  public static final int invite_title = 2131296859;

  public static final int italic = 2131296860;

  public static final int item_click = 2131296861;

  public static final int item_content = 2131296862;

  public static final int item_touch_helper_previous_elevation = 2131296863;

  /**
   * The 49 iv_ names run from iv_album_cover (2131296864) to iv_zoom_in (2131296912) in the letter
   * order of whatever follows iv_. Colour names such as iv_black and iv_blue are therefore
   * interleaved with unrelated ones like iv_block_head.
   */
  public static final int iv_album_cover = 2131296864;

  public static final int iv_album_items = 2131296865;

  public static final int iv_back = 2131296866;

  public static final int iv_bg = 2131296867;

  public static final int iv_black = 2131296868;

  public static final int iv_block_head = 2131296869;

  public static final int iv_blue = 2131296870;

  public static final int iv_cancel = 2131296871;

  public static final int iv_clear = 2131296872;

  public static final int iv_close = 2131296873;

  public static final int iv_corner = 2131296874;

  public static final int iv_cyan = 2131296875;

  public static final int iv_delete = 2131296876;

  public static final int iv_edit = 2131296877;

  public static final int iv_end = 2131296878;

  public static final int iv_flip = 2131296879;

  public static final int iv_follow = 2131296880;

  public static final int iv_gift = 2131296881;

  public static final int iv_gray = 2131296882;

  public static final int iv_green = 2131296883;

  public static final int iv_header = 2131296884;

  public static final int iv_header_bg = 2131296885;

  public static final int iv_icon = 2131296886;

  public static final int iv_image = 2131296887;

  public static final int iv_img = 2131296888;

  public static final int iv_logo = 2131296889;

  public static final int iv_long_photo = 2131296890;

  public static final int iv_mark = 2131296891;

  public static final int iv_mirror = 2131296892;

  public static final int iv_orange = 2131296893;

  public static final int iv_padding = 2131296894;

  public static final int iv_photo = 2131296895;

  public static final int iv_photo_view = 2131296896;

  public static final int iv_play = 2131296897;

  public static final int iv_purple = 2131296898;

  public static final int iv_red = 2131296899;

  public static final int iv_replace = 2131296900;

  public static final int iv_rotate = 2131296901;

  public static final int iv_second_menu = 2131296902;

  public static final int iv_selected = 2131296903;

  public static final int iv_selector = 2131296904;

  public static final int iv_start = 2131296905;

  public static final int iv_text_chat = 2131296906;

  public static final int iv_video_call = 2131296907;

  public static final int iv_video_play = 2131296908;

  public static final int iv_voice_call = 2131296909;

  public static final int iv_white = 2131296910;

  public static final int iv_yellow = 2131296911;

  public static final int iv_zoom_in = 2131296912;

  public static final int keyboard_bar = 2131296913;

  public static final int keyboard_emoticon_view_id = 2131296914;

  public static final int keyboard_emoticons_bar_content = 2131296915;

  public static final int keyboard_emoticons_bar_scroll = 2131296916;

  public static final int keyboard_layout_id = 2131296917;

  public static final int keyboard_media_view_id = 2131296918;

  public static final int keyboard_view = 2131296919;

  /**
   * label, labeled and labels take 2131296920 to 2131296922. The shorter label comes first, then e
   * (101) before s (115).
   */
  public static final int label = 2131296920;

  public static final int labeled = 2131296921;

  public static final int labels = 2131296922;

  public static final int language = 2131296923;

  /**
   * large and largeLabel hold 2131296924 and 2131296925, the bare name first and then its
   * capitalised extension. small and smallLabel later follow the same pattern at 2131297405 and
   * 2131297406.
   */
  public static final int large = 2131296924;

  public static final int largeLabel = 2131296925;

  public static final int later = 2131296926;

  public static final int layout = 2131296927;

  public static final int layout_bottom = 2131296928;

  public static final int layout_box = 2131296929;

  public static final int layout_invite_btn = 2131296930;

  public static final int layout_pay = 2131296931;

  public static final int layout_top = 2131296932;

  public static final int layout_video_call = 2131296933;

  public static final int layout_voice_call = 2131296934;

  /**
   * left, leftCenter and left_day take 2131296935, 2131296936 and 2131296937. C (67) falls between
   * the end of the bare name and the underscore.
   */
  public static final int left = 2131296935;

  public static final int leftCenter = 2131296936;

  public static final int left_day = 2131296937;

  public static final int left_img = 2131296938;

  public static final int left_to_right = 2131296939;

  public static final int levelTv = 2131296940;

  public static final int light = 2131296941;

  public static final int line = 2131296942;

  public static final int line1 = 2131296943;

  public static final int line3 = 2131296944;

  /**
   * line_progress (2131296945) sorts between line3 (2131296944) and linear (2131296946) because
   * the underscore (95) is above the digit 3 (51) and below a (97).
   */
  public static final int line_progress = 2131296945;

  public static final int linear = 2131296946;

  public static final int linear_chat_item_right = 2131296947;

  public static final int linear_gift_failure_root = 2131296948;

  public static final int linear_gift_item_root = 2131296949;

  public static final int linear_number_anim_nums_root = 2131296950;

  public static final int linear_pop_root = 2131296951;

  public static final int listMode = 2131296952;

  public static final int list_item = 2131296953;

  public static final int list_view = 2131296954;

  public static final int literal = 2131296955;

  public static final int live_head = 2131296956;

  public static final int ll = 2131296957;

  public static final int ll_color = 2131296958;

  public static final int ll_menu = 2131296959;

  public static final int ll_week = 2131296960;

  public static final int load_more_load_end_view = 2131296961;

  public static final int load_more_load_fail_view = 2131296962;

  public static final int load_more_loading_view = 2131296963;

  public static final int loading = 2131296964;

  public static final int loading_progress = 2131296965;

  public static final int loading_text = 2131296966;

  public static final int lock = 2131296967;

  public static final int lock_icon = 2131296968;

  public static final int lock_title = 2131296969;

  public static final int login = 2131296970;

  public static final int login_bottom = 2131296971;

  public static final int logout = 2131296972;

  /**
   * loop_default, loop_finite and loop_inf hold 2131296973 to 2131296975. d, f and i set their
   * order after the shared loop_.
   */
  public static final int loop_default = 2131296973;

  public static final int loop_finite = 2131296974;

  public static final int loop_inf = 2131296975;

  public static final int lucky_drawer = 2131296976;

  public static final int lucky_drawer_layout = 2131296977;

  /**
   * The m_ names, from m_back_line (2131296978) to m_top_bar_layout (2131296990), come before
   * masked (2131296991) because the underscore (95) is below a (97).
   */
  public static final int m_back_line = 2131296978;

  public static final int m_bar_root_view = 2131296979;

  public static final int m_bottom_bar = 2131296980;

  public static final int m_bottom_layout = 2131296981;

  public static final int m_root_view = 2131296982;

  public static final int m_second_level_menu = 2131296983;

  public static final int m_seek_bar = 2131296984;

  public static final int m_selector = 2131296985;

  public static final int m_selector_root = 2131296986;

  public static final int m_tool_bar = 2131296987;

  public static final int m_tool_bar_bottom_line = 2131296988;

  /**
   * m_top_bar is the middle entry of the table. Its value, 2131296989, is 733 above the lowest
   * (2131296256) and 733 below the highest (2131297722).
   */
  public static final int m_top_bar = 2131296989;

  public static final int m_top_bar_layout = 2131296990;

  public static final int masked = 2131296991;

  public static final int match_count_down = 2131296992;

  public static final int match_parent = 2131296993;

  public static final int match_quit = 2131296994;

  public static final int match_record = 2131296995;

  public static final int match_skip = 2131296996;

  public static final int match_tip_content = 2131296997;

  public static final int matrix = 2131296998;

  /**
   * Every md_ name precedes every mdtp_ name because the underscore (95) is below t (116). The md_
   * names start here at 2131296999, and md_title_layout closes them at 2131297016.
   */
  public static final int md_button_layout = 2131296999;

  public static final int md_button_negative = 2131297000;

  public static final int md_button_neutral = 2131297001;

  public static final int md_button_positive = 2131297002;

  public static final int md_checkbox_prompt = 2131297003;

  public static final int md_content_layout = 2131297004;

  public static final int md_control = 2131297005;

  public static final int md_icon_title = 2131297006;

  public static final int md_input_layout = 2131297007;

  public static final int md_input_message = 2131297008;

  public static final int md_recyclerview_content = 2131297009;

  public static final int md_root = 2131297010;

  public static final int md_scrollview_content = 2131297011;

  public static final int md_scrollview_frame_content = 2131297012;

  public static final int md_text_message = 2131297013;

  public static final int md_text_title = 2131297014;

  public static final int md_title = 2131297015;

  public static final int md_title_layout = 2131297016;

  /**
   * The mdtp_ names run from 2131297017 up to mdtp_time_picker_header at 2131297046, thirty values
   * in all. me_client follows at 2131297047 because e (101) is above d (100).
   */
  public static final int mdtp_am_label = 2131297017;

  public static final int mdtp_ampm_layout = 2131297018;

  public static final int mdtp_animator = 2131297019;

  public static final int mdtp_cancel = 2131297020;

  public static final int mdtp_center_view = 2131297021;

  public static final int mdtp_date_picker_day = 2131297022;

  public static final int mdtp_date_picker_header = 2131297023;

  public static final int mdtp_date_picker_month = 2131297024;

  public static final int mdtp_date_picker_month_and_day = 2131297025;

  public static final int mdtp_date_picker_year = 2131297026;

  public static final int mdtp_day_picker_selected_date_layout = 2131297027;

  public static final int mdtp_done_background = 2131297028;

  public static final int mdtp_hour_space = 2131297029;

  public static final int mdtp_hours = 2131297030;

  public static final int mdtp_minutes = 2131297031;

  public static final int mdtp_minutes_space = 2131297032;

  public static final int mdtp_month_text_view = 2131297033;

  public static final int mdtp_ok = 2131297034;

  public static final int mdtp_pager = 2131297035;

  /**
   * mdtp_am_label and mdtp_pm_label have similar names, but their values, 2131297017 and
   * 2131297036, are nineteen apart. The sort places every name from mdtp_ampm_layout to mdtp_pager
   * between them.
   */
  public static final int mdtp_pm_label = 2131297036;

  public static final int mdtp_seconds = 2131297037;

  public static final int mdtp_seconds_space = 2131297038;

  public static final int mdtp_separator = 2131297039;

  public static final int mdtp_separator_seconds = 2131297040;

  public static final int mdtp_tabs = 2131297041;

  public static final int mdtp_time_display = 2131297042;

  public static final int mdtp_time_display_background = 2131297043;

  public static final int mdtp_time_picker = 2131297044;

  public static final int mdtp_time_picker_dialog = 2131297045;

  public static final int mdtp_time_picker_header = 2131297046;

  public static final int me_client = 2131297047;

  public static final int me_coin = 2131297048;

  public static final int me_enter = 2131297049;

  public static final int me_host = 2131297050;

  public static final int me_refresh = 2131297051;

  public static final int media_actions = 2131297052;

  public static final int media_grid = 2131297053;

  public static final int media_item_image = 2131297054;

  public static final int media_item_text = 2131297055;

  public static final int member_back = 2131297056;

  public static final int member_head = 2131297057;

  public static final int menu_layout = 2131297058;

  public static final int menu_search = 2131297059;

  public static final int message = 2131297060;

  public static final int messages = 2131297061;

  public static final int messenger_send_button = 2131297062;

  public static final int middle = 2131297063;

  public static final int min = 2131297064;

  public static final int mini = 2131297065;

  public static final int minutePicker_layout_time = 2131297066;

  public static final int mode_all = 2131297067;

  public static final int mode_fix = 2131297068;

  public static final int mode_only_current = 2131297069;

  /**
   * mon, sat and sun are spread across the table at 2131297070, 2131297356 and 2131297440. Names
   * that read as a set get no shared block of values unless they share a prefix.
   */
  public static final int mon = 2131297070;

  public static final int money = 2131297071;

  public static final int month = 2131297072;

  public static final int monthPicker_layout_date = 2131297073;

  public static final int month_grid = 2131297074;

  public static final int month_navigation_bar = 2131297075;

  public static final int month_navigation_fragment_toggle = 2131297076;

  public static final int month_navigation_next = 2131297077;

  public static final int month_navigation_previous = 2131297078;

  public static final int month_title = 2131297079;

  public static final int msg = 2131297080;

  public static final int msg_delete = 2131297081;

  public static final int msg_delete_cancle = 2131297082;

  public static final int msg_more = 2131297083;

  public static final int msg_record = 2131297084;

  public static final int msg_recv_group = 2131297085;

  public static final int msg_selectall = 2131297086;

  public static final int msg_tips = 2131297087;

  public static final int msg_valuable = 2131297088;

  public static final int mtrl_calendar_day_selector_frame = 2131297089;

  public static final int mtrl_calendar_days_of_week = 2131297090;

  public static final int mtrl_calendar_frame = 2131297091;

  public static final int mtrl_calendar_main_pane = 2131297092;

  public static final int mtrl_calendar_months = 2131297093;

  public static final int mtrl_calendar_selection_frame = 2131297094;

  public static final int mtrl_calendar_text_input_frame = 2131297095;

  public static final int mtrl_calendar_year_selector_frame = 2131297096;

  public static final int mtrl_card_checked_layer_id = 2131297097;

  public static final int mtrl_child_content_container = 2131297098;

  public static final int mtrl_internal_children_alpha_tag = 2131297099;

  public static final int mtrl_picker_fullscreen = 2131297100;

  public static final int mtrl_picker_header = 2131297101;

  public static final int mtrl_picker_header_selection_text = 2131297102;

  public static final int mtrl_picker_header_title_and_selection = 2131297103;

  public static final int mtrl_picker_header_toggle = 2131297104;

  public static final int mtrl_picker_text_input_date = 2131297105;

  public static final int mtrl_picker_text_input_range_end = 2131297106;

  public static final int mtrl_picker_text_input_range_start = 2131297107;

  public static final int mtrl_picker_title_text = 2131297108;

  public static final int multiply = 2131297109;

  public static final int myToolBar = 2131297110;

  public static final int my_rank = 2131297111;

  public static final int name = 2131297112;

  public static final int name_layout = 2131297113;

  /**
   * The nav_ names occupy nineteen consecutive values, from nav_auto_reply at 2131297114 to
   * nav_wallet at 2131297132.
   */
  public static final int nav_auto_reply = 2131297114;

  public static final int nav_block = 2131297115;

  public static final int nav_gift = 2131297116;

  public static final int nav_invite = 2131297117;

  public static final int nav_match = 2131297118;

  public static final int nav_premium = 2131297119;

  public static final int nav_quick_reply = 2131297120;

  public static final int nav_record = 2131297121;

  public static final int nav_records = 2131297122;

  public static final int nav_report = 2131297123;

  public static final int nav_service = 2131297124;

  public static final int nav_service_head = 2131297125;

  public static final int nav_service_name = 2131297126;

  public static final int nav_settings = 2131297127;

  public static final int nav_store = 2131297128;

  public static final int nav_task = 2131297129;

  public static final int nav_video_record = 2131297130;

  public static final int nav_vip = 2131297131;

  public static final int nav_wallet = 2131297132;

  public static final int navigation_header_container = 2131297133;

  public static final int never = 2131297134;

  public static final int never_display = 2131297135;

  public static final int nickname = 2131297136;

  public static final int nickname_close = 2131297137;

  public static final int nickname_et = 2131297138;

  public static final int nickname_rl = 2131297139;

  public static final int nickname_save = 2131297140;

  public static final int noScroll = 2131297141;

  public static final int no_gift = 2131297142;

  /**
   * none is followed by normal (2131297144). After the shared no, n (110) is below r (114).
   */
  public static final int none = 2131297143;

  public static final int normal = 2131297144;

  public static final int notice = 2131297145;

  public static final int notice_1 = 2131297146;

  public static final int notice_2 = 2131297147;

  public static final int notice_3 = 2131297148;

  public static final int notice_4 = 2131297149;

  public static final int notification_background = 2131297150;

  public static final int notification_main_column = 2131297151;

  public static final int notification_main_column_container = 2131297152;

  /**
   * num, numIndicator and numIndicatorInside take 2131297153, 2131297154 and 2131297155. Each name
   * is a prefix of the next, so they line up in order of length.
   */
  public static final int num = 2131297153;

  public static final int numIndicator = 2131297154;

  public static final int numIndicatorInside = 2131297155;

  /**
   * off, offer, offer_layout, ok and on run from 2131297156 to 2131297160. Every name starting off
   * sorts before ok because f (102) is below k (107).
   */
  public static final int off = 2131297156;

  public static final int offer = 2131297157;

  public static final int offer_layout = 2131297158;

  /**
   * ok and its neighbours are compile-time constants with distinct values, so any of them can be a
   * case label in a switch on an int, and a switch listing several never has two equal labels.
   */
  public static final int ok = 2131297159;

  public static final int on = 2131297160;

  public static final int online_switch = 2131297161;

  public static final int only_month_view = 2131297162;

  public static final int only_week_view = 2131297163;

  public static final int open_graph = 2131297164;

  public static final int options1 = 2131297165;

  public static final int options2 = 2131297166;

  public static final int options3 = 2131297167;

  public static final int optionspicker = 2131297168;

  public static final int order = 2131297169;

  public static final int order_image = 2131297170;

  public static final int other_user_bg = 2131297171;

  public static final int outline = 2131297172;

  public static final int outmost_container = 2131297173;

  public static final int outsideInset = 2131297174;

  public static final int outsideOverlay = 2131297175;

  public static final int oval = 2131297176;

  public static final int packed = 2131297177;

  /**
   * page, pager and pager_indicator hold 2131297178, 2131297179 and 2131297180. Again, each name
   * is a prefix of the next.
   */
  public static final int page = 2131297178;

  public static final int pager = 2131297179;

  public static final int pager_indicator = 2131297180;

  public static final int panel_addition = 2131297181;

  public static final int panel_container = 2131297182;

  public static final int panel_emotion = 2131297183;

  public static final int panel_switch_layout = 2131297184;

  public static final int parallax = 2131297185;

  public static final int parent = 2131297186;

  public static final int parentPanel = 2131297187;

  public static final int parent_matrix = 2131297188;

  public static final int password_toggle = 2131297189;

  public static final int peekHeight = 2131297190;

  public static final int percent = 2131297191;

  public static final int pgb_chat_item = 2131297192;

  public static final int pgb_web_ = 2131297193;

  public static final int photoViewContainer = 2131297194;

  public static final int photo_view = 2131297195;

  public static final int pin = 2131297196;

  public static final int placeholderView = 2131297197;

  public static final int playstore_goods = 2131297198;

  public static final int popular_ranking_first_header = 2131297199;

  public static final int popular_ranking_second_header = 2131297200;

  public static final int popular_ranking_third_header = 2131297201;

  public static final int popup_media_indicator = 2131297202;

  public static final int popup_media_pager = 2131297203;

  public static final int popuplayout = 2131297204;

  public static final int praise = 2131297205;

  public static final int premium_bg = 2131297206;

  public static final int premium_buy = 2131297207;

  public static final int premium_layout = 2131297208;

  public static final int premium_list = 2131297209;

  public static final int premium_reward = 2131297210;

  public static final int premium_reward_min = 2131297211;

  public static final int premium_text = 2131297212;

  public static final int premium_weal_list = 2131297213;

  public static final int private_video = 2131297214;

  public static final int private_video_layout = 2131297215;

  public static final int process = 2131297216;

  public static final int profile_content = 2131297217;

  public static final int profit = 2131297218;

  /**
   * progress, progressBar and progress_bar take 2131297219, 2131297220 and 2131297221: the bare
   * name, then B (66), then the underscore (95). progressBar and progress_bar are separate
   * constants.
   */
  public static final int progress = 2131297219;

  public static final int progressBar = 2131297220;

  public static final int progress_bar = 2131297221;

  public static final int progress_circular = 2131297222;

  public static final int progress_frame = 2131297223;

  public static final int progress_horizontal = 2131297224;

  public static final int progress_view = 2131297225;

  public static final int ptr_layout = 2131297226;

  public static final int puzzle = 2131297227;

  public static final int puzzle_view = 2131297228;

  public static final int quick_input = 2131297229;

  public static final int quick_input1 = 2131297230;

  public static final int quick_input_add = 2131297231;

  public static final int quick_input_delete = 2131297232;

  public static final int quick_input_nums = 2131297233;

  public static final int radar_center_head = 2131297234;

  public static final int radar_circle_bg = 2131297235;

  public static final int radar_group = 2131297236;

  public static final int radar_sweep = 2131297237;

  public static final int radial = 2131297238;

  public static final int radio = 2131297239;

  public static final int radioBtn = 2131297240;

  public static final int range_mode = 2131297241;

  public static final int rank_app_bar = 2131297242;

  public static final int rank_boss_layout = 2131297243;

  public static final int rank_boss_title = 2131297244;

  public static final int rank_empty = 2131297245;

  /**
   * Within rank_head_, each three-name group puts the bare word before its 2 and 3 forms, and the
   * groups follow the letter order count, img, name, state. That puts count at 2131297247, img at
   * 2131297251, name at 2131297254 and state at 2131297257, with rank_head_first at 2131297250
   * between the count and img groups.
   */
  public static final int rank_head = 2131297246;

  public static final int rank_head_count = 2131297247;

  public static final int rank_head_count2 = 2131297248;

  public static final int rank_head_count3 = 2131297249;

  public static final int rank_head_first = 2131297250;

  public static final int rank_head_img = 2131297251;

  public static final int rank_head_img2 = 2131297252;

  public static final int rank_head_img3 = 2131297253;

  public static final int rank_head_name = 2131297254;

  public static final int rank_head_name2 = 2131297255;

  public static final int rank_head_name3 = 2131297256;

  public static final int rank_head_state = 2131297257;

  public static final int rank_head_state2 = 2131297258;

  public static final int rank_head_state3 = 2131297259;

  /**
   * rank_head_three and rank_head_two hold 2131297260 and 2131297261, ordered by h (104) against w
   * (119), so here the word three comes before two.
   */
  public static final int rank_head_three = 2131297260;

  public static final int rank_head_two = 2131297261;

  public static final int rank_popular_layout = 2131297262;

  public static final int rank_popular_title = 2131297263;

  public static final int rank_reward = 2131297264;

  public static final int rank_title = 2131297265;

  public static final int rank_warning = 2131297266;

  public static final int ranking_first = 2131297267;

  public static final int ranking_first_bg = 2131297268;

  public static final int ranking_first_header = 2131297269;

  public static final int ranking_first_heat = 2131297270;

  public static final int ranking_first_name = 2131297271;

  public static final int ranking_first_status = 2131297272;

  public static final int recharge = 2131297273;

  /**
   * recharge_2000, at 2131297274, extends recharge (2131297273) and precedes recharge_coin
   * (2131297275) because the digit 2 (50) is below c (99).
   */
  public static final int recharge_2000 = 2131297274;

  public static final int recharge_coin = 2131297275;

  public static final int recharge_history = 2131297276;

  public static final int recharge_ll = 2131297277;

  public static final int recharge_member = 2131297278;

  public static final int recommend_root = 2131297279;

  public static final int recording_area = 2131297280;

  public static final int recycler = 2131297281;

  /**
   * recyclerView, recycler_view and recyclerview are three distinct constants, 2131297282,
   * 2131297283 and 2131297284, in the order V (86), underscore (95), v (118). A lookup that mixes
   * them up gets a different value, not an error.
   */
  public static final int recyclerView = 2131297282;

  public static final int recycler_view = 2131297283;

  public static final int recyclerview = 2131297284;

  public static final int recyclerview_gift = 2131297285;

  public static final int recyclerview_info_edit_headers = 2131297286;

  public static final int refresh_layout = 2131297287;

  public static final int relative_about_privacy = 2131297288;

  public static final int relative_about_termofuse = 2131297289;

  public static final int relative_chat_bar_root = 2131297290;

  public static final int relative_chat_item_content = 2131297291;

  public static final int relative_chat_item_root = 2131297292;

  public static final int relative_gift_loading = 2131297293;

  public static final int relative_gift_loading2 = 2131297294;

  public static final int relative_homepage_bottom_video_call = 2131297295;

  public static final int relative_msg_header_official = 2131297296;

  public static final int relative_msg_header_system = 2131297297;

  public static final int relative_my_followers = 2131297298;

  public static final int relative_my_following = 2131297299;

  public static final int relative_number_anim_bgroot = 2131297300;

  public static final int relative_number_anim_root = 2131297301;

  public static final int replay_text = 2131297302;

  public static final int restart = 2131297303;

  public static final int restartBtn = 2131297304;

  public static final int retry_btn = 2131297305;

  public static final int retry_layout = 2131297306;

  public static final int reverse = 2131297307;

  public static final int review = 2131297308;

  public static final int review_comments = 2131297309;

  public static final int review_issue = 2131297310;

  public static final int review_tag = 2131297311;

  public static final int reward = 2131297312;

  /**
   * reward_first, reward_second and reward_third are not adjacent. reward_gold and
   * reward_premium_days (2131297314 and 2131297315) fall between first and second, so the three
   * values are 2131297313, 2131297316 and 2131297317.
   */
  public static final int reward_first = 2131297313;

  public static final int reward_gold = 2131297314;

  public static final int reward_premium_days = 2131297315;

  public static final int reward_second = 2131297316;

  public static final int reward_third = 2131297317;

  public static final int right = 2131297318;

  public static final int rightCenter = 2131297319;

  public static final int right_arrow = 2131297320;

  public static final int right_icon = 2131297321;

  public static final int right_side = 2131297322;

  public static final int right_to_left = 2131297323;

  public static final int ripper1 = 2131297324;

  public static final int ripper2 = 2131297325;

  public static final int ripper_view = 2131297326;

  public static final int rl = 2131297327;

  public static final int rl_accept_call = 2131297328;

  public static final int rl_content = 2131297329;

  public static final int rl_go_tocall = 2131297330;

  public static final int rl_guide_call = 2131297331;

  public static final int rl_head_container = 2131297332;

  public static final int rl_icon = 2131297333;

  public static final int rl_item_birth = 2131297334;

  public static final int rl_item_city = 2131297335;

  public static final int rl_item_country = 2131297336;

  public static final int rl_item_gender = 2131297337;

  public static final int rl_item_language = 2131297338;

  public static final int rl_item_nickname = 2131297339;

  public static final int rl_live_info = 2131297340;

  public static final int rl_match_content = 2131297341;

  public static final int rl_multi_and_send = 2131297342;

  public static final int rl_multi_and_send1 = 2131297343;

  public static final int rl_permissions_view = 2131297344;

  public static final int rl_video_btn_layout = 2131297345;

  /**
   * rootView and root_view are neighbours at 2131297346 and 2131297347. Only V (86) sorting before
   * the underscore (95) separates them.
   */
  public static final int rootView = 2131297346;

  public static final int root_view = 2131297347;

  public static final int root_view_album_items = 2131297348;

  public static final int round = 2131297349;

  public static final int rounded = 2131297350;

  public static final int rv_album_items = 2131297351;

  public static final int rv_photos = 2131297352;

  public static final int rv_preview_selected_photos = 2131297353;

  public static final int rv_puzzle_template = 2131297354;

  public static final int rv_topbar = 2131297355;

  public static final int sat = 2131297356;

  public static final int satisfied = 2131297357;

  public static final int save_non_transition_alpha = 2131297358;

  public static final int save_overlay_view = 2131297359;

  public static final int sb = 2131297360;

  public static final int scale = 2131297361;

  public static final int screen = 2131297362;

  /**
   * scroll, at 2131297363, is followed by scrollIndicatorDown, scrollIndicatorUp, scrollView,
   * scroll_view and scrollable, in the order I, V, underscore, a. That puts scrollable at
   * 2131297368.
   */
  public static final int scroll = 2131297363;

  public static final int scrollIndicatorDown = 2131297364;

  public static final int scrollIndicatorUp = 2131297365;

  public static final int scrollView = 2131297366;

  public static final int scroll_view = 2131297367;

  public static final int scrollable = 2131297368;

  public static final int search = 2131297369;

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

  public static final int second = 2131297380;

  public static final int second_header = 2131297381;

  public static final int second_header_layout = 2131297382;

  public static final int second_id = 2131297383;

  public static final int second_layout = 2131297384;

  public static final int second_name = 2131297385;

  public static final int second_num = 2131297386;

  public static final int selectLayout = 2131297387;

  public static final int select_dialog_listview = 2131297388;

  public static final int selected = 2131297389;

  public static final int setting_empty = 2131297390;

  public static final int setting_enter = 2131297391;

  public static final int sh_progress_text = 2131297392;

  public static final int sh_progress_view = 2131297393;

  public static final int shortcut = 2131297394;

  public static final int showCustom = 2131297395;

  public static final int showHome = 2131297396;

  public static final int showTitle = 2131297397;

  public static final int show_details = 2131297398;

  public static final int shrink = 2131297399;

  /**
   * single_mode and SINGLE differ in case and length. Their values, 2131297400 and 2131296269, are
   * 1131 apart.
   */
  public static final int single_mode = 2131297400;

  public static final int skipCollapsed = 2131297401;

  public static final int slide = 2131297402;

  /**
   * slow and slowest take 2131297403 and 2131297404. The shorter name is a prefix of the longer
   * and comes first.
   */
  public static final int slow = 2131297403;

  public static final int slowest = 2131297404;

  public static final int small = 2131297405;

  public static final int smallLabel = 2131297406;

  public static final int snackbar_action = 2131297407;

  public static final int snackbar_text = 2131297408;

  public static final int snap = 2131297409;

  public static final int snapMargins = 2131297410;

  public static final int solid = 2131297411;

  public static final int solid_line = 2131297412;

  public static final int space = 2131297413;

  public static final int spacer = 2131297414;

  public static final int splash_bottom = 2131297415;

  public static final int split_action_bar = 2131297416;

  public static final int spread = 2131297417;

  public static final int spread_inside = 2131297418;

  public static final int square = 2131297419;

  public static final int src_atop = 2131297420;

  public static final int src_in = 2131297421;

  public static final int src_over = 2131297422;

  public static final int standard = 2131297423;

  public static final int start = 2131297424;

  public static final int start_bottom = 2131297425;

  public static final int start_bottom_triangle = 2131297426;

  public static final int start_image = 2131297427;

  public static final int start_layout = 2131297428;

  public static final int start_match = 2131297429;

  public static final int start_match_ripple = 2131297430;

  public static final int start_triangle = 2131297431;

  public static final int status = 2131297432;

  public static final int status_bar_latest_event_content = 2131297433;

  public static final int status_layout = 2131297434;

  public static final int stretch = 2131297435;

  public static final int subTitle = 2131297436;

  public static final int submenuarrow = 2131297437;

  public static final int submit = 2131297438;

  public static final int submit_area = 2131297439;

  public static final int sun = 2131297440;

  public static final int surface_container = 2131297441;

  public static final int sweep = 2131297442;

  public static final int sweep_view = 2131297443;

  public static final int switch_auto_reply = 2131297444;

  public static final int switch_camera_image = 2131297445;

  public static final int switch_text = 2131297446;

  public static final int tabMode = 2131297447;

  public static final int tag_accessibility_actions = 2131297448;

  public static final int tag_accessibility_clickable_spans = 2131297449;

  public static final int tag_accessibility_heading = 2131297450;

  public static final int tag_accessibility_pane_title = 2131297451;

  public static final int tag_key_data = 2131297452;

  public static final int tag_key_position = 2131297453;

  public static final int tag_layout = 2131297454;

  public static final int tag_screen_reader_focusable = 2131297455;

  public static final int tag_transition_group = 2131297456;

  public static final int tag_unhandled_key_event_manager = 2131297457;

  public static final int tag_unhandled_key_listeners = 2131297458;

  public static final int task_gift = 2131297459;

  public static final int task_title = 2131297460;

  public static final int task_video = 2131297461;

  public static final int test_checkbox_android_button_tint = 2131297462;

  public static final int test_checkbox_app_button_tint = 2131297463;

  public static final int text = 2131297464;

  public static final int text2 = 2131297465;

  public static final int textEnd = 2131297466;

  public static final int textSpacerNoButtons = 2131297467;

  public static final int textSpacerNoTitle = 2131297468;

  public static final int textStart = 2131297469;

  public static final int textView = 2131297470;

  public static final int text_emoticon = 2131297471;

  public static final int text_input_end_icon = 2131297472;

  public static final int text_input_start_icon = 2131297473;

  public static final int text_only = 2131297474;

  public static final int textinput_counter = 2131297475;

  public static final int textinput_error = 2131297476;

  public static final int textinput_helper_text = 2131297477;

  public static final int textureView = 2131297478;

  /**
   * textview holds 2131297479, nine above textView (2131297470). The eight names between,
   * text_emoticon through textureView, all sort after V (86) and before v (118).
   */
  public static final int textview = 2131297479;

  public static final int third_header = 2131297480;

  public static final int third_header_layout = 2131297481;

  public static final int third_id = 2131297482;

  public static final int third_layout = 2131297483;

  public static final int third_name = 2131297484;

  public static final int third_num = 2131297485;

  public static final int thumb = 2131297486;

  public static final int time = 2131297487;

  public static final int timepicker = 2131297488;

  public static final int tip = 2131297489;

  public static final int tips = 2131297490;

  /**
   * title, title1, titleDividerNoCustom, titleView and title_container take 2131297491 to
   * 2131297495, ordered as bare name, digit, capital D, capital V, then underscore.
   */
  public static final int title = 2131297491;

  public static final int title1 = 2131297492;

  public static final int titleDividerNoCustom = 2131297493;

  public static final int titleView = 2131297494;

  public static final int title_container = 2131297495;

  public static final int title_index = 2131297496;

  public static final int title_line = 2131297497;

  public static final int title_template = 2131297498;

  public static final int title_text = 2131297499;

  public static final int toolbar = 2131297500;

  public static final int toolbar_layout = 2131297501;

  /**
   * top, topPanel, top_10_tag, top_bg and top_to_bottom hold 2131297502 to 2131297506. top_10_tag
   * precedes top_bg because the digit 1 (49) is below b (98).
   */
  public static final int top = 2131297502;

  public static final int topPanel = 2131297503;

  public static final int top_10_tag = 2131297504;

  public static final int top_bg = 2131297505;

  public static final int top_to_bottom = 2131297506;

  public static final int total = 2131297507;

  public static final int touch_outside = 2131297508;

  public static final int transition_current_scene = 2131297509;

  public static final int transition_layout_save = 2131297510;

  public static final int transition_position = 2131297511;

  public static final int transition_scene_layoutid_cache = 2131297512;

  public static final int transition_transform = 2131297513;

  public static final int translate_group = 2131297514;

  public static final int translate_loading = 2131297515;

  public static final int translate_text = 2131297516;

  /**
   * tv, tv1 to tv5, tvTitle, then the tv_ names: digits first, then the capital T, then the
   * underscore. So tv_action comes at 2131297524, seven after tv at 2131297517.
   */
  public static final int tv = 2131297517;

  public static final int tv1 = 2131297518;

  public static final int tv2 = 2131297519;

  public static final int tv3 = 2131297520;

  public static final int tv4 = 2131297521;

  public static final int tv5 = 2131297522;

  public static final int tvTitle = 2131297523;

  public static final int tv_action = 2131297524;

  public static final int tv_album_items = 2131297525;

  public static final int tv_album_name = 2131297526;

  public static final int tv_album_photos_count = 2131297527;

  public static final int tv_back = 2131297528;

  public static final int tv_block_name = 2131297529;

  public static final int tv_brightness = 2131297530;

  public static final int tv_cancel = 2131297531;

  public static final int tv_clear = 2131297532;

  public static final int tv_confirm = 2131297533;

  public static final int tv_content = 2131297534;

  public static final int tv_current = 2131297535;

  public static final int tv_desc_1 = 2131297536;

  public static final int tv_desc_2 = 2131297537;

  public static final int tv_discover = 2131297538;

  public static final int tv_done = 2131297539;

  public static final int tv_duration = 2131297540;

  public static final int tv_edit = 2131297541;

  public static final int tv_finish = 2131297542;

  public static final int tv_gift = 2131297543;

  public static final int tv_gift_nums = 2131297544;

  public static final int tv_gold = 2131297545;

  public static final int tv_id = 2131297546;

  public static final int tv_indicator = 2131297547;

  public static final int tv_input = 2131297548;

  public static final int tv_item_birth = 2131297549;

  public static final int tv_item_country = 2131297550;

  public static final int tv_item_gender = 2131297551;

  public static final int tv_item_language = 2131297552;

  public static final int tv_message = 2131297553;

  public static final int tv_name = 2131297554;

  public static final int tv_nav_account_nums = 2131297555;

  public static final int tv_nav_premium_day = 2131297556;

  public static final int tv_nav_records_nums = 2131297557;

  public static final int tv_nav_report_nums = 2131297558;

  public static final int tv_nav_vip_day = 2131297559;

  public static final int tv_num = 2131297560;

  public static final int tv_number = 2131297561;

  public static final int tv_nums = 2131297562;

  public static final int tv_original = 2131297563;

  public static final int tv_pager_indicator = 2131297564;

  public static final int tv_paticipate = 2131297565;

  public static final int tv_permission = 2131297566;

  public static final int tv_preview = 2131297567;

  public static final int tv_prompt = 2131297568;

  public static final int tv_puzzle = 2131297569;

  public static final int tv_recharge = 2131297570;

  public static final int tv_sample = 2131297571;

  public static final int tv_save = 2131297572;

  public static final int tv_selector = 2131297573;

  public static final int tv_single_item_state = 2131297574;

  public static final int tv_system = 2131297575;

  public static final int tv_template = 2131297576;

  public static final int tv_text = 2131297577;

  public static final int tv_text_sticker = 2131297578;

  public static final int tv_title = 2131297579;

  public static final int tv_type = 2131297580;

  public static final int tv_url = 2131297581;

  /**
   * tv_video_call_price and tv_voice_call_price take 2131297582 and 2131297583. After the shared
   * v, i is followed by d (100) in video and o (111) in voice.
   */
  public static final int tv_video_call_price = 2131297582;

  public static final int tv_voice_call_price = 2131297583;

  public static final int tv_volume = 2131297584;

  public static final int tv_waiting = 2131297585;

  /**
   * Every tv_ name comes before every txt_ name because, after t, v (118) is below x (120). The
   * txt_ block starts here at 2131297586.
   */
  public static final int txt_about_versionname = 2131297586;

  public static final int txt_appsettings_item_title = 2131297587;

  public static final int txt_chat_item_content = 2131297588;

  public static final int txt_chat_item_content1 = 2131297589;

  public static final int txt_chat_item_gift = 2131297590;

  public static final int txt_chat_item_time = 2131297591;

  public static final int txt_chat_item_voice_time = 2131297592;

  public static final int txt_chat_warning = 2131297593;

  public static final int txt_coin = 2131297594;

  public static final int txt_gift_coins = 2131297595;

  public static final int txt_gift_item_name = 2131297596;

  public static final int txt_gift_item_price = 2131297597;

  public static final int txt_homepage_about_me = 2131297598;

  public static final int txt_homepage_address = 2131297599;

  public static final int txt_homepage_age = 2131297600;

  public static final int txt_homepage_id = 2131297601;

  public static final int txt_homepage_name = 2131297602;

  public static final int txt_live_id = 2131297603;

  public static final int txt_live_name = 2131297604;

  /**
   * txt_live_warning2, warning3 and warning4 hold 2131297605 to 2131297607. With no warning1, the
   * run continues directly from txt_live_name at 2131297604.
   */
  public static final int txt_live_warning2 = 2131297605;

  public static final int txt_live_warning3 = 2131297606;

  public static final int txt_live_warning4 = 2131297607;

  public static final int txt_login_skip = 2131297608;

  public static final int txt_msg_item_msg_content = 2131297609;

  public static final int txt_msg_item_name = 2131297610;

  public static final int txt_msg_item_time = 2131297611;

  public static final int txt_my_followers = 2131297612;

  public static final int txt_my_following = 2131297613;

  public static final int txt_my_id = 2131297614;

  public static final int txt_my_name = 2131297615;

  public static final int txt_name = 2131297616;

  public static final int txt_notification_content = 2131297617;

  public static final int txt_notification_time = 2131297618;

  public static final int txt_notification_title = 2131297619;

  public static final int txt_number_anim_sendname = 2131297620;

  public static final int txt_official_item_desc = 2131297621;

  public static final int txt_official_item_time1 = 2131297622;

  public static final int txt_official_item_title = 2131297623;

  public static final int txt_people_item_name = 2131297624;

  public static final int txt_status = 2131297625;

  public static final int txt_time = 2131297626;

  public static final int txt_tip = 2131297627;

  public static final int txt_toolbar_title = 2131297628;

  public static final int txt_warning_hint = 2131297629;

  public static final int txt_warning_retry = 2131297630;

  public static final int unchecked = 2131297631;

  public static final int uniform = 2131297632;

  public static final int unknown = 2131297633;

  public static final int unlabeled = 2131297634;

  public static final int unsatisfied = 2131297635;

  public static final int up = 2131297636;

  public static final int upload = 2131297637;

  public static final int upper = 2131297638;

  /**
   * url1 and url2 take 2131297639 and 2131297640. The digits in the names match their order here
   * only because 1 (49) is below 2 (50).
   */
  public static final int url1 = 2131297639;

  public static final int url2 = 2131297640;

  public static final int useLogo = 2131297641;

  public static final int userConsume = 2131297642;

  public static final int userImg = 2131297643;

  public static final int userNickname = 2131297644;

  /**
   * v_selector precedes vertical because the underscore (95) is below e (101), giving 2131297645
   * and 2131297646.
   */
  public static final int v_selector = 2131297645;

  public static final int vertical = 2131297646;

  public static final int video_add = 2131297647;

  public static final int video_back = 2131297648;

  public static final int video_chat_viewpager = 2131297649;

  public static final int video_chat_viewpager_indicator = 2131297650;

  public static final int video_current_time = 2131297651;

  public static final int video_head = 2131297652;

  public static final int video_id = 2131297653;

  public static final int video_item = 2131297654;

  public static final int video_item_layout = 2131297655;

  public static final int video_player = 2131297656;

  public static final int video_player_layout = 2131297657;

  public static final int video_quality_wrapper_area = 2131297658;

  public static final int video_thumbnails = 2131297659;

  public static final int video_top = 2131297660;

  public static final int video_upload_delete = 2131297661;

  public static final int video_upload_listview = 2131297662;

  public static final int video_view = 2131297663;

  public static final int view = 2131297664;

  /**
   * viewPager (2131297665) and viewpager (2131297685) are twenty apart: every view_ name and
   * viewlive sort between P (80) and p (112).
   */
  public static final int viewPager = 2131297665;

  public static final int view_keyboard_bottom = 2131297666;

  public static final int view_keyboard_call_icon = 2131297667;

  public static final int view_keyboard_emotion_btn = 2131297668;

  public static final int view_keyboard_face_icon = 2131297669;

  public static final int view_keyboard_gift_icon = 2131297670;

  public static final int view_keyboard_input_layout = 2131297671;

  public static final int view_keyboard_left_icon = 2131297672;

  public static final int view_keyboard_photo_icon = 2131297673;

  public static final int view_keyboard_record_icon = 2131297674;

  public static final int view_keyboard_recording_bar = 2131297675;

  public static final int view_keyboard_right_icon = 2131297676;

  public static final int view_keyboard_send_button = 2131297677;

  public static final int view_keyboard_translate_icon = 2131297678;

  public static final int view_keyboard_video_icon = 2131297679;

  public static final int view_line_bottom = 2131297680;

  public static final int view_line_top = 2131297681;

  public static final int view_offset_helper = 2131297682;

  public static final int view_ranking = 2131297683;

  public static final int viewlive = 2131297684;

  public static final int viewpager = 2131297685;

  public static final int viewpager_indicator = 2131297686;

  public static final int vip_ani_badge = 2131297687;

  public static final int vip_ani_head_box = 2131297688;

  public static final int vip_ani_header = 2131297689;

  public static final int vip_ani_id = 2131297690;

  public static final int vip_ani_name = 2131297691;

  public static final int vip_ani_panel = 2131297692;

  public static final int vip_detail = 2131297693;

  public static final int vip_detail_text = 2131297694;

  public static final int vip_enter_animation_layout = 2131297695;

  public static final int vip_level = 2131297696;

  public static final int vip_received = 2131297697;

  public static final int visible = 2131297698;

  public static final int visible_removing_fragment_view_tag = 2131297699;

  public static final int vl_big_view = 2131297700;

  public static final int vl_small_view = 2131297701;

  public static final int volume_image_tip = 2131297702;

  public static final int volume_progressbar = 2131297703;

  public static final int vp_homepage_banner = 2131297704;

  public static final int vp_month = 2131297705;

  public static final int vp_week = 2131297706;

  public static final int warningview = 2131297707;

  public static final int waveView = 2131297708;

  public static final int webp_animator_view = 2131297709;

  /**
   * week, week_sum_title and weekly_title take 2131297710 to 2131297712. The underscore (95) comes
   * before l (108).
   */
  public static final int week = 2131297710;

  public static final int week_sum_title = 2131297711;

  public static final int weekly_title = 2131297712;

  /**
   * wheelSurfView and wheelSurfView_layout hold 2131297713 and 2131297714. The longer name extends
   * the shorter and follows it.
   */
  public static final int wheelSurfView = 2131297713;

  public static final int wheelSurfView_layout = 2131297714;

  public static final int wide = 2131297715;

  public static final int withText = 2131297716;

  /**
   * wrap and wrap_content take 2131297717 and 2131297718, the prefix before its extension.
   */
  public static final int wrap = 2131297717;

  public static final int wrap_content = 2131297718;

  public static final int wv_web = 2131297719;

  public static final int xkb_chat = 2131297720;

  /**
   * year and yearPicker_layout_date close the table at 2131297721 and 2131297722. Because y sorts
   * last among the first letters used here, no name can come after them.
   */
  public static final int year = 2131297721;

  /**
   * Highest value, 2131297722. The int maximum is 2147483647, so 16185925 more values would fit
   * above it before a single int overflows. Since the run holds 1467 names from 2131296256 to this
   * value, no value repeats.
   */
  public static final int yearPicker_layout_date = 2131297722;
}
