/*
 * Gives each of 155 names a fixed int identifier, declared as a public static final int, with
 * values rising by one in declaration order from 2131230726 to 2131230880. Other code reads these
 * fields instead of writing raw numbers. Most fields get their value in the declaration. Two are
 * blank finals set by the static initializer at the end, which runs when the class is initialised,
 * before any outside code can read them.
 */
package app.resources;

/**
 * Final, with only static members, so it serves as a namespace for constants and keeps no
 * per-instance state.
 */
public final class DrawableRes {

    /**
     * Each field initialised in its declaration is a compile-time constant. Classes that read it
     * get the number copied into their own code when they are compiled, so after a value here
     * changes, those classes must be recompiled to see it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    /**
     * Values are unique and step by one: this one is 2131230727, one more than the field above,
     * and the pattern holds down to the last field, so no two names share an identifier.
     */
    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

    public static final int abc_btn_colored_material = 2131230732;

    public static final int abc_btn_default_mtrl_shape = 2131230733;

    public static final int abc_btn_radio_material = 2131230734;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

    public static final int abc_cab_background_internal_bg = 2131230739;

    public static final int abc_cab_background_top_material = 2131230740;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

    public static final int abc_control_background_material = 2131230742;

    public static final int abc_dialog_material_background = 2131230743;

    public static final int abc_edit_text_material = 2131230744;

    public static final int abc_ic_ab_back_material = 2131230745;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

    public static final int abc_ic_clear_material = 2131230747;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

    public static final int abc_ic_go_search_api_material = 2131230749;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

    public static final int abc_ic_menu_overflow_material = 2131230752;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

    public static final int abc_ic_search_api_material = 2131230756;

    public static final int abc_ic_star_black_16dp = 2131230757;

    public static final int abc_ic_star_black_36dp = 2131230758;

    public static final int abc_ic_star_black_48dp = 2131230759;

    public static final int abc_ic_star_half_black_16dp = 2131230760;

    public static final int abc_ic_star_half_black_36dp = 2131230761;

    public static final int abc_ic_star_half_black_48dp = 2131230762;

    public static final int abc_ic_voice_search_api_material = 2131230763;

    public static final int abc_item_background_holo_dark = 2131230764;

    public static final int abc_item_background_holo_light = 2131230765;

    public static final int abc_list_divider_material = 2131230766;

    public static final int abc_list_divider_mtrl_alpha = 2131230767;

    public static final int abc_list_focused_holo = 2131230768;

    public static final int abc_list_longpressed_holo = 2131230769;

    public static final int abc_list_pressed_holo_dark = 2131230770;

    public static final int abc_list_pressed_holo_light = 2131230771;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

    public static final int abc_list_selector_background_transition_holo_light = 2131230773;

    public static final int abc_list_selector_disabled_holo_dark = 2131230774;

    public static final int abc_list_selector_disabled_holo_light = 2131230775;

    public static final int abc_list_selector_holo_dark = 2131230776;

    public static final int abc_list_selector_holo_light = 2131230777;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

    public static final int abc_popup_background_mtrl_mult = 2131230779;

    public static final int abc_ratingbar_indicator_material = 2131230780;

    public static final int abc_ratingbar_material = 2131230781;

    public static final int abc_ratingbar_small_material = 2131230782;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

    public static final int abc_seekbar_thumb_material = 2131230788;

    public static final int abc_seekbar_tick_mark_material = 2131230789;

    public static final int abc_seekbar_track_material = 2131230790;

    public static final int abc_spinner_mtrl_am_alpha = 2131230791;

    public static final int abc_spinner_textfield_background_material = 2131230792;

    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material = 2131230797;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

    public static final int abc_textfield_search_material = 2131230808;

    public static final int abc_vector_test = 2131230809;

    public static final int avd_hide_password = 2131230810;

    public static final int avd_show_password = 2131230811;

    /**
     * The suffixes 1 to 4 match the run 2131230812 to 2131230815, so belastungsfall_1 plus 3
     * equals belastungsfall_4. That holds only while these four stay in this order with nothing
     * inserted between them.
     */
    public static final int belastungsfall_1 = 2131230812;

    public static final int belastungsfall_2 = 2131230813;

    public static final int belastungsfall_3 = 2131230814;

    public static final int belastungsfall_4 = 2131230815;

    public static final int berechnungen_icon_activity = 2131230816;

    public static final int berechnungen_icon_android = 2131230817;

    public static final int bg_noise = 2131230818;

    public static final int bottom_menu_bg_layout = 2131230819;

    public static final int button_berechnung_durchfueren = 2131230820;

    public static final int button_berechnungen = 2131230821;

    public static final int button_credits = 2131230822;

    public static final int button_neutral = 2131230823;

    public static final int button_pdf_speichern = 2131230824;

    public static final int button_umrechner = 2131230825;

    public static final int credits_icon_activity = 2131230826;

    public static final int credits_icon_android = 2131230827;

    public static final int cursor_color = 2131230828;

    public static final int custom_toggle_1 = 2131230829;

    public static final int design_bottom_navigation_item_background = 2131230830;

    public static final int design_fab_background = 2131230831;

    public static final int design_ic_visibility = 2131230832;

    public static final int design_ic_visibility_off = 2131230833;

    public static final int design_password_eye = 2131230834;

    public static final int design_snackbar_background = 2131230835;

    public static final int hybe_plus_icon_android = 2131230836;

    public static final int ic_arrow_down_24dp = 2131230837;

    /**
     * This is a different identifier from belastungsfall_1 above: it holds 2131230838, while that
     * field holds 2131230812, so the two are not interchangeable.
     */
    public static final int ic_belastungsfall_1 = 2131230838;

    public static final int ic_done_white_128dp_1x = 2131230839;

    public static final int ic_done_white_64dp_1x = 2131230840;

    public static final int ic_done_white_64dp_2x = 2131230841;

    public static final int ic_drawer = 2131230842;

    public static final int ic_favorite_border_white_48dp = 2131230843;

    public static final int ic_launcher = 2131230844;

    public static final int ic_launcher_hydraulikhilfe = 2131230845;

    public static final int ic_mtrl_chip_checked_black = 2131230846;

    public static final int ic_mtrl_chip_checked_circle = 2131230847;

    public static final int ic_mtrl_chip_close_circle = 2131230848;

    /**
     * Declared without a value, this blank final is set to 2131230849 by the static initializer,
     * filling the gap between its neighbours 2131230848 and 2131230850. Because it is not a
     * constant expression, readers fetch it from this class at run time. For the same reason it
     * cannot appear as a switch case label or as an annotation element value.
     */
    public static final int ic_nav_bar_main_text_color;

    public static final int ic_nav_menu_input_text_color = 2131230850;

    public static final int ic_share_white_24dp = 2131230851;

    public static final int ic_star_border_white_24dp = 2131230852;

    public static final int icon_main_arrow = 2131230853;

    /**
     * Also a blank final, set to 2131230854 by the static initializer, between 2131230853 above
     * and 2131230855 below. The same switch-label and annotation limits apply as for
     * ic_nav_bar_main_text_color.
     */
    public static final int list_adapter_item_even;

    /**
     * Unlike its partner list_adapter_item_even, this one is a compile-time constant. It can
     * therefore serve as a switch case label, while the even one cannot, even though the two
     * differ by exactly one.
     */
    public static final int list_adapter_item_odd = 2131230855;

    public static final int main_logo_250 = 2131230856;

    public static final int mtrl_snackbar_background = 2131230857;

    public static final int mtrl_tabs_default_indicator = 2131230858;

    public static final int nav_drawer_menu_group_divider = 2131230859;

    public static final int navigation_empty_icon = 2131230860;

    public static final int noise_red = 2131230861;

    public static final int notification_action_background = 2131230862;

    public static final int notification_bg = 2131230863;

    public static final int notification_bg_low = 2131230864;

    public static final int notification_bg_low_normal = 2131230865;

    public static final int notification_bg_low_pressed = 2131230866;

    public static final int notification_bg_normal = 2131230867;

    public static final int notification_bg_normal_pressed = 2131230868;

    public static final int notification_icon_background = 2131230869;

    public static final int notification_template_icon_bg = 2131230870;

    public static final int notification_template_icon_low_bg = 2131230871;

    public static final int notification_tile_bg = 2131230872;

    public static final int notify_panel_notification_icon_bg = 2131230873;

    public static final int preference_list_divider_material = 2131230874;

    /**
     * toggle_off and toggle_on are adjacent at 2131230875 and 2131230876, so off plus one gives
     * on. That relation lasts only as long as their declaration order and values stay as they are.
     */
    public static final int toggle_off = 2131230875;

    public static final int toggle_on = 2131230876;

    public static final int tooltip_frame_dark = 2131230877;

    public static final int tooltip_frame_light = 2131230878;

    public static final int umrechner_icon_activity = 2131230879;

    /**
     * This is the highest value in the class, 2131230880. A field appended after it keeps the
     * one-step, no-duplicate pattern only if it takes 2131230881.
     */
    public static final int umrechner_icon_android = 2131230880;

    static {
        // This block runs once, during class initialisation, and must assign each blank final
        // exactly once. Java requires a static final field to be definitely assigned exactly once,
        // so removing this assignment or adding a second one stops the class from compiling.
        ic_nav_bar_main_text_color = 2131230849;
        // This sets the second blank final. The order of the two assignments does not matter,
        // because neither reads the other and no initialiser above reads either one.
        list_adapter_item_even = 2131230854;
    }
}
