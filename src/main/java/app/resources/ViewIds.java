/*
 * Supplies fixed int values under readable names, so other code can use a constant name instead of
 * a raw number. Every member is a public static final int with a literal initializer, so there is
 * no changing state, no method to call and no order of use. The 291 values rise strictly from the
 * first declaration to the last, so no two names share a value. The names follow character-code
 * order: digits sort before uppercase letters, uppercase letters before an underscore, and an
 * underscore before lowercase letters.
 */
package app.resources;

/**
 * Declared final so no subclass can add to or shadow these names; callers read each value
 * statically as ViewIds.name, and nothing here depends on an instance.
 */
public final class ViewIds
{
  /**
   * Each member is a constant variable in the Java sense, so javac copies its value into every
   * class that reads it; after a value here changes, an already compiled class keeps the old
   * number until it is rebuilt. Because they are compile-time constants, the members can also
   * serve as switch case labels, and their distinct values keep such labels from colliding.
   */
  public static final int action_bar = 2131296262;
  public static final int action_bar_activity_content = 2131296263;
  public static final int action_bar_container = 2131296264;
  public static final int action_bar_root = 2131296265;
  public static final int action_bar_spinner = 2131296266;
  public static final int action_bar_subtitle = 2131296267;
  public static final int action_bar_title = 2131296268;
  public static final int action_container = 2131296269;
  public static final int action_context_bar = 2131296270;
  public static final int action_divider = 2131296271;
  public static final int action_feedback = 2131296272;
  public static final int action_image = 2131296273;
  public static final int action_menu_divider = 2131296274;
  public static final int action_menu_presenter = 2131296275;
  public static final int action_mode_bar = 2131296276;
  public static final int action_mode_bar_stub = 2131296277;
  public static final int action_mode_close_button = 2131296278;
  public static final int action_share = 2131296279;
  public static final int action_text = 2131296280;
  public static final int actions = 2131296281;
  public static final int activity_chooser_view_content = 2131296282;
  public static final int ad_frame = 2131296283;
  public static final int add = 2131296284;
  public static final int alertTitle = 2131296285;
  /**
   * Values 2131296286 and 2131296287 lie between alertTitle and async but belong to no constant
   * here, so stepping one past a neighbour does not reliably reach the next id across such a gap.
   */
  public static final int async = 2131296288;
  public static final int auto = 2131296289;
  public static final int become_supporter_item = 2131296290;
  /**
   * After the unused 2131296291, the belFall constants form an unbroken run from 2131296292 to
   * 2131296299 with alternating IV and TV names, so each TV value is its IV value plus one:
   * belFall3IV is 2131296296 and belFall3TV is 2131296297.
   */
  public static final int belFall1IV = 2131296292;
  public static final int belFall1TV = 2131296293;
  public static final int belFall2IV = 2131296294;
  public static final int belFall2TV = 2131296295;
  public static final int belFall3IV = 2131296296;
  public static final int belFall3TV = 2131296297;
  public static final int belFall4IV = 2131296298;
  public static final int belFall4TV = 2131296299;
  /**
   * The ber_dummy_5f names fill 17 consecutive values, 2131296300 to 2131296316; character order
   * puts button_ber first, then f2 to f8, then feld1 because e (101) follows 8 (56), then ue1 to
   * ue8.
   */
  public static final int ber_dummy_5f_button_ber = 2131296300;
  public static final int ber_dummy_5f_f2 = 2131296301;
  public static final int ber_dummy_5f_f3 = 2131296302;
  public static final int ber_dummy_5f_f4 = 2131296303;
  public static final int ber_dummy_5f_f5 = 2131296304;
  public static final int ber_dummy_5f_f6 = 2131296305;
  public static final int ber_dummy_5f_f7 = 2131296306;
  public static final int ber_dummy_5f_f8 = 2131296307;
  public static final int ber_dummy_5f_feld1 = 2131296308;
  public static final int ber_dummy_5f_ue1 = 2131296309;
  public static final int ber_dummy_5f_ue2 = 2131296310;
  public static final int ber_dummy_5f_ue3 = 2131296311;
  public static final int ber_dummy_5f_ue4 = 2131296312;
  public static final int ber_dummy_5f_ue5 = 2131296313;
  public static final int ber_dummy_5f_ue6 = 2131296314;
  public static final int ber_dummy_5f_ue7 = 2131296315;
  public static final int ber_dummy_5f_ue8 = 2131296316;
  /**
   * berechnungsBeschreibung comes after every ber_dummy_5f name because an underscore (95)
   * precedes e (101) at the fourth character.
   */
  public static final int berechnungsBeschreibung = 2131296317;
  public static final int berechnungsName = 2131296318;
  public static final int blocking = 2131296319;
  public static final int bottom = 2131296320;
  /**
   * The four bottom...Button constants run from 2131296321 to 2131296324, ordered Calculate, Load,
   * PDF, Save by the first capital letter after bottom.
   */
  public static final int bottomCalculateButton = 2131296321;
  public static final int bottomLoadButton = 2131296322;
  public static final int bottomPDFButton = 2131296323;
  public static final int bottomSaveButton = 2131296324;
  /**
   * buttonPanel precedes every button_ name because P (80) sorts before an underscore (95);
   * together they run from 2131296325 to 2131296330.
   */
  public static final int buttonPanel = 2131296325;
  public static final int button_berechnungen = 2131296326;
  public static final int button_credits = 2131296327;
  public static final int button_hybe_plus = 2131296328;
  public static final int button_umrechner = 2131296329;
  public static final int button_werbung = 2131296330;
  public static final int calculation_name = 2131296331;
  public static final int calculation_settings_item = 2131296332;
  public static final int cardViewEnter = 2131296333;
  public static final int cardViewResult = 2131296334;
  public static final int center = 2131296335;
  /**
   * Two unused values, 2131296336 and 2131296337, separate center from checkbox.
   */
  public static final int checkbox = 2131296338;
  public static final int chronometer = 2131296339;
  /**
   * Three values, 2131296340 to 2131296342, go unused between chronometer and container.
   */
  public static final int container = 2131296343;
  /**
   * content, contentPanel, contentView and content_frame show the ordering rule: the bare prefix
   * comes first, then the uppercase continuations, then the underscore one, at 2131296344 to
   * 2131296347.
   */
  public static final int content = 2131296344;
  public static final int contentPanel = 2131296345;
  public static final int contentView = 2131296346;
  public static final int content_frame = 2131296347;
  public static final int coordinator = 2131296348;
  public static final int credits_item = 2131296349;
  public static final int custom = 2131296350;
  public static final int customCalcSelectRelLay = 2131296351;
  public static final int customPanel = 2131296352;
  public static final int decor_content_parent = 2131296353;
  public static final int default_activity_button = 2131296354;
  public static final int design_bottom_sheet = 2131296355;
  public static final int design_menu_item_action_area = 2131296356;
  public static final int design_menu_item_action_area_stub = 2131296357;
  public static final int design_menu_item_text = 2131296358;
  public static final int design_navigation_view = 2131296359;
  /**
   * dimension_f1 to dimension_f8 run from 2131296360 to 2131296367, and f1Underline to f8Underline
   * from 2131296381 to 2131296388, so as the values stand, matching members differ by 21:
   * dimension_f5 is 2131296364 and f5Underline is 2131296385.
   */
  public static final int dimension_f1 = 2131296360;
  public static final int dimension_f2 = 2131296361;
  public static final int dimension_f3 = 2131296362;
  public static final int dimension_f4 = 2131296363;
  public static final int dimension_f5 = 2131296364;
  public static final int dimension_f6 = 2131296365;
  public static final int dimension_f7 = 2131296366;
  public static final int dimension_f8 = 2131296367;
  /**
   * 2131296368 is skipped before disclaimer_menu_item; 2131296375, 2131296376 and 2131296378 are
   * skipped around enter_card_view_border_bg.
   */
  public static final int disclaimer_menu_item = 2131296369;
  public static final int drawer_layout = 2131296370;
  public static final int edit_query = 2131296371;
  public static final int edittext_container = 2131296372;
  public static final int empty_relative_layout = 2131296373;
  public static final int end = 2131296374;
  public static final int enter_card_view_border_bg = 2131296377;
  public static final int expand_activities_button = 2131296379;
  public static final int expanded_menu = 2131296380;
  public static final int f1Underline = 2131296381;
  public static final int f2Underline = 2131296382;
  public static final int f3Underline = 2131296383;
  public static final int f4Underline = 2131296384;
  public static final int f5Underline = 2131296385;
  public static final int f6Underline = 2131296386;
  public static final int f7Underline = 2131296387;
  public static final int f8Underline = 2131296388;
  public static final int fill = 2131296389;
  /**
   * filled takes 2131296392, leaving 2131296390 and 2131296391 unused between it and fill.
   */
  public static final int filled = 2131296392;
  public static final int fixed = 2131296393;
  public static final int forever = 2131296394;
  public static final int frame = 2131296395;
  public static final int ghost_view = 2131296396;
  public static final int group_divider = 2131296397;
  public static final int header_underline = 2131296398;
  public static final int home = 2131296399;
  public static final int hydraulic_calc_item = 2131296401;
  public static final int icon = 2131296402;
  public static final int icon_frame = 2131296403;
  public static final int icon_group = 2131296404;
  public static final int image = 2131296406;
  public static final int imageView = 2131296407;
  public static final int inflateHere = 2131296408;
  public static final int info = 2131296409;
  public static final int italic = 2131296410;
  /**
   * item_1 to item_4 take 2131296411 to 2131296414, and item_touch_helper_previous_elevation
   * follows at 2131296415 because the digit 4 (52) sorts before t (116).
   */
  public static final int item_1 = 2131296411;
  public static final int item_2 = 2131296412;
  public static final int item_3 = 2131296413;
  public static final int item_4 = 2131296414;
  public static final int item_touch_helper_previous_elevation = 2131296415;
  /**
   * The nine kdf_ constants run from 2131296416 to 2131296424; feld_ and ueberschrift_ each list
   * druck, flaeche and kraft in that order, so each ueberschrift_ value is its feld_ partner plus
   * 3, as with kdf_feld_druck at 2131296419 and kdf_ueberschrift_druck at 2131296422.
   */
  public static final int kdf_button_berechnen = 2131296416;
  public static final int kdf_button_pdf = 2131296417;
  public static final int kdf_ergebnis = 2131296418;
  public static final int kdf_feld_druck = 2131296419;
  public static final int kdf_feld_flaeche = 2131296420;
  public static final int kdf_feld_kraft = 2131296421;
  public static final int kdf_ueberschrift_druck = 2131296422;
  public static final int kdf_ueberschrift_flaeche = 2131296423;
  public static final int kdf_ueberschrift_kraft = 2131296424;
  public static final int labeled = 2131296425;
  public static final int largeLabel = 2131296426;
  public static final int left = 2131296427;
  /**
   * line1 and line3 hold neighbouring values, 2131296428 and 2131296429, so a numeric suffix in a
   * name says nothing about the spacing of values.
   */
  public static final int line1 = 2131296428;
  public static final int line3 = 2131296429;
  public static final int listMode = 2131296430;
  public static final int listView1 = 2131296431;
  public static final int list_item = 2131296432;
  public static final int mainLayout = 2131296433;
  public static final int mainScrollView = 2131296434;
  public static final int main_toolbar = 2131296435;
  public static final int masked = 2131296436;
  public static final int menu_einstellungen = 2131296437;
  public static final int menu_frame = 2131296438;
  public static final int message = 2131296439;
  /**
   * mini follows the single unused value 2131296440, and none below likewise follows the unused
   * 2131296452.
   */
  public static final int mini = 2131296441;
  public static final int mtrl_child_content_container = 2131296442;
  public static final int mtrl_internal_children_alpha_tag = 2131296443;
  public static final int multiply = 2131296444;
  /**
   * navView precedes the nav_ names because V (86) sorts before an underscore, and
   * navigation_header_container comes after them because an underscore precedes i (105).
   */
  public static final int navView = 2131296445;
  public static final int nav_drawer_become_supporter_group = 2131296446;
  public static final int nav_drawer_info_group = 2131296447;
  public static final int nav_drawer_main_group = 2131296448;
  public static final int nav_header_underline = 2131296449;
  public static final int navigation_header_container = 2131296450;
  public static final int nestedRelLayout = 2131296451;
  public static final int none = 2131296453;
  public static final int normal = 2131296454;
  public static final int notification_background = 2131296455;
  public static final int notification_main_column = 2131296456;
  public static final int notification_main_column_container = 2131296457;
  public static final int outline = 2131296458;
  public static final int parallax = 2131296459;
  public static final int parentPanel = 2131296460;
  public static final int parent_matrix = 2131296461;
  public static final int pdf_button = 2131296462;
  public static final int pin = 2131296463;
  public static final int plus_text_view = 2131296464;
  public static final int progress_circular = 2131296465;
  public static final int progress_horizontal = 2131296466;
  public static final int radio = 2131296467;
  public static final int rate_this_app_item = 2131296468;
  public static final int recycler_view = 2131296469;
  public static final int rel_layout_calc_header = 2131296470;
  /**
   * resul_separatir_bottom sorts before resultUnderline because an underscore (95) comes before t
   * (116) at the sixth character.
   */
  public static final int resul_separatir_bottom = 2131296471;
  public static final int resultUnderline = 2131296472;
  public static final int result_field_rel_layout = 2131296473;
  public static final int result_separator = 2131296474;
  /**
   * The four result_text constants are consecutive, 2131296475 to 2131296478, with both links
   * names before both rechts names.
   */
  public static final int result_textlinks_1 = 2131296475;
  public static final int result_textlinks_2 = 2131296476;
  public static final int result_textrechts_1 = 2131296477;
  public static final int result_textrechts_2 = 2131296478;
  public static final int result_ue = 2131296479;
  /**
   * resultsHeaderRelativeLayout, at 2131296480, comes after result_ue because s (115) follows an
   * underscore (95).
   */
  public static final int resultsHeaderRelativeLayout = 2131296480;
  public static final int right = 2131296481;
  public static final int right_icon = 2131296482;
  public static final int right_side = 2131296483;
  public static final int save_image_matrix = 2131296484;
  public static final int save_non_transition_alpha = 2131296485;
  public static final int save_scale_type = 2131296486;
  public static final int screen = 2131296487;
  public static final int scrollIndicatorDown = 2131296489;
  public static final int scrollIndicatorUp = 2131296490;
  public static final int scrollView = 2131296491;
  public static final int scrollable = 2131296492;
  /**
   * Ten search_ constants take the unbroken run from 2131296493 to 2131296502.
   */
  public static final int search_badge = 2131296493;
  public static final int search_bar = 2131296494;
  public static final int search_button = 2131296495;
  public static final int search_close_btn = 2131296496;
  public static final int search_edit_frame = 2131296497;
  public static final int search_go_btn = 2131296498;
  public static final int search_mag_icon = 2131296499;
  public static final int search_plate = 2131296500;
  public static final int search_src_text = 2131296501;
  public static final int search_voice_btn = 2131296502;
  public static final int seekbar = 2131296503;
  public static final int seekbar_value = 2131296504;
  public static final int select_dialog_listview = 2131296505;
  public static final int selected = 2131296506;
  public static final int share_this_app_item = 2131296507;
  public static final int shortcut = 2131296508;
  /**
   * Three values, 2131296509 to 2131296511, are unused between shortcut and smallLabel, and two
   * more, 2131296515 and 2131296516, go unused before spacer.
   */
  public static final int smallLabel = 2131296512;
  public static final int snackbar_action = 2131296513;
  public static final int snackbar_text = 2131296514;
  public static final int spacer = 2131296517;
  public static final int spinner = 2131296518;
  public static final int split_action_bar = 2131296519;
  public static final int src_atop = 2131296520;
  public static final int src_in = 2131296521;
  public static final int src_over = 2131296522;
  public static final int start = 2131296523;
  public static final int static_content = 2131296524;
  public static final int static_header = 2131296525;
  public static final int stretch = 2131296526;
  public static final int submenuarrow = 2131296527;
  public static final int submit_area = 2131296528;
  public static final int switchWidget = 2131296529;
  public static final int tabMode = 2131296530;
  public static final int tag_transition_group = 2131296531;
  public static final int tag_unhandled_key_event_manager = 2131296532;
  public static final int tag_unhandled_key_listeners = 2131296533;
  public static final int text = 2131296534;
  public static final int text2 = 2131296535;
  public static final int textSpacerNoButtons = 2131296536;
  public static final int textSpacerNoTitle = 2131296537;
  public static final int textView = 2131296539;
  public static final int textView2 = 2131296540;
  /**
   * text_input_password_toggle, at 2131296541, precedes the textinput_ names because an underscore
   * comes before i at the fifth character.
   */
  public static final int text_input_password_toggle = 2131296541;
  public static final int textinput_counter = 2131296542;
  public static final int textinput_error = 2131296543;
  public static final int textinput_helper_text = 2131296544;
  public static final int time = 2131296545;
  public static final int title = 2131296546;
  public static final int titleDividerNoCustom = 2131296547;
  public static final int title_template = 2131296548;
  /**
   * toggleDruck, toggleFlaeche and toggleKraft, at 2131296549 to 2131296551, list the same three
   * words in the same order as the kdf_feld_ constants, and each is 130 above its kdf_feld_
   * partner.
   */
  public static final int toggleDruck = 2131296549;
  public static final int toggleFlaeche = 2131296550;
  public static final int toggleKraft = 2131296551;
  public static final int top = 2131296552;
  public static final int topPanel = 2131296553;
  public static final int touch_outside = 2131296554;
  public static final int transition_current_scene = 2131296555;
  public static final int transition_layout_save = 2131296556;
  public static final int transition_position = 2131296557;
  public static final int transition_scene_layoutid_cache = 2131296558;
  public static final int transition_transform = 2131296559;
  /**
   * ueberschrift_bar, _mpa and _psi, at 2131296560 to 2131296562, pair with umrechner_bar_feld,
   * _mpa_feld and _psi_feld at 2131296566 to 2131296568, a fixed offset of 6 as the values stand.
   */
  public static final int ueberschrift_bar = 2131296560;
  public static final int ueberschrift_mpa = 2131296561;
  public static final int ueberschrift_psi = 2131296562;
  /**
   * umrechner_auswahl_textview and its _ml and _ml1 forms are consecutive, 2131296563 to
   * 2131296565, because each name extends the one before.
   */
  public static final int umrechner_auswahl_textview = 2131296563;
  public static final int umrechner_auswahl_textview_ml = 2131296564;
  public static final int umrechner_auswahl_textview_ml1 = 2131296565;
  public static final int umrechner_bar_feld = 2131296566;
  public static final int umrechner_mpa_feld = 2131296567;
  public static final int umrechner_psi_feld = 2131296568;
  public static final int uniform = 2131296569;
  public static final int unit_converter_item = 2131296570;
  public static final int unlabeled = 2131296571;
  public static final int up = 2131296572;
  public static final int view = 2131296574;
  public static final int view2 = 2131296575;
  public static final int view_offset_helper = 2131296576;
  public static final int visible = 2131296577;
  /**
   * wrap_content holds the largest value, 2131296579, after the unused 2131296578; it is 317 above
   * action_bar, so the range of 318 values holds 291 constants and 27 unused values, all positive
   * and well below Integer.MAX_VALUE.
   */
  public static final int wrap_content = 2131296579;
}
