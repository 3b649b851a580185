/*
 * Holds 675 named int constants, each with a distinct value from 2131623936 through 2131624613, so
 * other code can name an entry instead of writing its raw number. There are no methods and no
 * mutable state; every member is a compile-time constant that callers read directly off the class.
 * Declarations follow ASCII name order, with uppercase-led names ahead of lowercase-led ones.
 * Values mostly rise by one per declaration, with three skipped values and two spots where
 * declaration order and value order part. Callers should therefore match on names and never reach
 * a constant by adding to or subtracting from another.
 */
package app.resources;

/**
 * The final modifier stops subclassing, and every field is static, so no instance is ever needed
 * to read a value. Each field is a static final int set from a literal, which makes it a constant
 * variable: javac copies the number into every class that reads it. A changed value therefore
 * reaches only callers that are recompiled as well. Reading such a field also does not trigger
 * initialization of this class.
 */
public final class ResourceIds {
    /**
     * The numbering starts here at 2131623936, and each later declaration holds one more until the
     * first skip. For example, abc_action_bar_home_description sits nine declarations further on
     * and holds 2131623936 + 9 = 2131623945.
     */
    public static final int Ber_Kraft_Druck_Flaeche_Ueberschrift = 2131623936;

    /**
     * Ordering is by character code, not by dictionary rules. After the shared "Ber", this name
     * has 'e' (101), which sorts after '_' (95) in the previous name, so it gets the next value,
     * 2131623937. Likewise "Eih" sorts before "Ein" because 'h' is below 'n'.
     */
    public static final int BerechnungenSelectActivity_Ueberschrift = 2131623937;

    public static final int EiheitenUmrechnerActivity_Ueberschrift = 2131623938;

    public static final int EinheitenUmrechnerSelectActivity_Ueberschrift = 2131623939;

    /**
     * This value, 2131623940, is one below NACHKOMMASTELLEN_MIN's 2131623941. The MAX/MIN order of
     * the two numbers comes only from "A" sorting before "I" in the names, so comparing these two
     * constants says nothing about any bound. Treat them as identifiers only.
     */
    public static final int NACHKOMMASTELLEN_MAX = 2131623940;

    public static final int NACHKOMMASTELLEN_MIN = 2131623941;

    /**
     * "Ns_p_m2" sorts after both NACHKOMMASTELLEN names because 's' (115) is above 'A' (65) at the
     * second character. That is why it holds 2131623942, right after them.
     */
    public static final int Ns_p_m2 = 2131623942;

    /**
     * These two UNBEKANNTE_ values, 2131623943 and 2131623944, differ by one. Both are constant
     * variables, so they can appear as case labels in one switch. Because no two constants in this
     * class share a value, any set of them can share a switch without a duplicate-label compile
     * error.
     */
    public static final int UNBEKANNTE_MOTORENBERECHNUNG = 2131623943;

    public static final int UNBEKANNTE_PUMPENBERECHNUNG = 2131623944;

    /**
     * Lowercase-led names start here, after every uppercase-led one, since 'a' (97) is above all
     * uppercase codes (65–90). The abc_ run has 39 declarations holding the consecutive values
     * 2131623945 through 2131623983, so its first and last differ by 38.
     */
    public static final int abc_action_bar_home_description = 2131623945;

    public static final int abc_action_bar_up_description = 2131623946;

    public static final int abc_action_menu_overflow_description = 2131623947;

    public static final int abc_action_mode_done = 2131623948;

    public static final int abc_activity_chooser_view_see_all = 2131623949;

    public static final int abc_activitychooserview_choose_application = 2131623950;

    public static final int abc_capital_off = 2131623951;

    public static final int abc_capital_on = 2131623952;

    public static final int abc_font_family_body_1_material = 2131623953;

    public static final int abc_font_family_body_2_material = 2131623954;

    public static final int abc_font_family_button_material = 2131623955;

    public static final int abc_font_family_caption_material = 2131623956;

    public static final int abc_font_family_display_1_material = 2131623957;

    public static final int abc_font_family_display_2_material = 2131623958;

    public static final int abc_font_family_display_3_material = 2131623959;

    public static final int abc_font_family_display_4_material = 2131623960;

    public static final int abc_font_family_headline_material = 2131623961;

    public static final int abc_font_family_menu_material = 2131623962;

    public static final int abc_font_family_subhead_material = 2131623963;

    public static final int abc_font_family_title_material = 2131623964;

    public static final int abc_menu_alt_shortcut_label = 2131623965;

    public static final int abc_menu_ctrl_shortcut_label = 2131623966;

    public static final int abc_menu_delete_shortcut_label = 2131623967;

    public static final int abc_menu_enter_shortcut_label = 2131623968;

    public static final int abc_menu_function_shortcut_label = 2131623969;

    public static final int abc_menu_meta_shortcut_label = 2131623970;

    public static final int abc_menu_shift_shortcut_label = 2131623971;

    public static final int abc_menu_space_shortcut_label = 2131623972;

    public static final int abc_menu_sym_shortcut_label = 2131623973;

    public static final int abc_prepend_shortcut_label = 2131623974;

    public static final int abc_search_hint = 2131623975;

    public static final int abc_searchview_description_clear = 2131623976;

    public static final int abc_searchview_description_query = 2131623977;

    public static final int abc_searchview_description_search = 2131623978;

    public static final int abc_searchview_description_submit = 2131623979;

    public static final int abc_searchview_description_voice = 2131623980;

    public static final int abc_shareactionprovider_share_with = 2131623981;

    public static final int abc_shareactionprovider_share_with_application = 2131623982;

    public static final int abc_toolbar_collapse_description = 2131623983;

    public static final int action_feedback = 2131623984;

    public static final int action_share = 2131623985;

    public static final int alc_item = 2131623986;

    public static final int amount_decreased_string = 2131623987;

    public static final int amount_increased_string = 2131623988;

    /**
     * This holds 2131623989. The next declaration jumps to 2131623991, and no constant here holds
     * 2131623990, so adding one to this value gives a number with no name.
     */
    public static final int app_name = 2131623989;

    /**
     * Past the first skip, the simple rule "start value plus declaration count" is one too low.
     * Counting 54 declarations from the first gives 2131623990, but this one holds 2131623991.
     */
    public static final int appbar_scrolling_view_behavior = 2131623991;

    public static final int ausfahren = 2131623992;

    public static final int bar = 2131623993;

    /**
     * Each of the nine X_listview names in this class is immediately followed by
     * X_listview_description, one higher. Appending a suffix keeps the longer name right after the
     * shorter one, because nothing in this class sorts between them. Here the pair is 2131623994
     * and 2131623995.
     */
    public static final int barmpapsi_listview = 2131623994;

    public static final int barmpapsi_listview_description = 2131623995;

    /**
     * The bb_ run has 39 declarations holding 2131623996 through 2131624034. Java names are
     * case-sensitive, so bb_D here (2131623996) and bb_d four declarations later (2131624000) are
     * separate constants. Mixing up the case when editing a caller silently picks the other value
     * instead of failing to compile.
     */
    public static final int bb_D = 2131623996;

    public static final int bb_Q = 2131623997;

    public static final int bb_alpha_D = 2131623998;

    public static final int bb_belastungsfall = 2131623999;

    /**
     * Within the bb_d cluster, bb_d_B (2131624001) comes before bb_d_k because 'B' (66) is below
     * 'k' (107). The cluster continues with bb_d_k_small, bb_d_r and bb_d_s in that order.
     */
    public static final int bb_d = 2131624000;

    public static final int bb_d_B = 2131624001;

    public static final int bb_d_k = 2131624002;

    public static final int bb_d_k_small = 2131624003;

    public static final int bb_d_r = 2131624004;

    public static final int bb_d_s = 2131624005;

    public static final int bb_deltaT = 2131624006;

    public static final int bb_dichte = 2131624007;

    public static final int bb_drehzahl = 2131624008;

    public static final int bb_druck = 2131624009;

    public static final int bb_dyn_visk = 2131624010;

    public static final int bb_emodul = 2131624011;

    public static final int bb_exzentrizitaet = 2131624012;

    public static final int bb_f_kritisch = 2131624013;

    public static final int bb_foerdervolumen = 2131624014;

    public static final int bb_ges_wg = 2131624015;

    public static final int bb_hub = 2131624016;

    public static final int bb_kin_visk = 2131624017;

    public static final int bb_l = 2131624018;

    public static final int bb_lambda = 2131624019;

    public static final int bb_lambda_min = 2131624020;

    public static final int bb_laminare_stroemung = 2131624021;

    public static final int bb_mh_wg = 2131624022;

    public static final int bb_prop_grenze = 2131624023;

    public static final int bb_reynoldszahl = 2131624024;

    public static final int bb_rohrlaenge = 2131624025;

    public static final int bb_rohrrauigkeit = 2131624026;

    public static final int bb_sicherheitsfaktor = 2131624027;

    public static final int bb_sigma_kritisch = 2131624028;

    public static final int bb_spez_waermkap = 2131624029;

    public static final int bb_turbulente_stroemung = 2131624030;

    public static final int bb_ueberd_l = 2131624031;

    public static final int bb_vol_wg = 2131624032;

    public static final int bb_volstrom_eff = 2131624033;

    public static final int bb_zeta = 2131624034;

    /**
     * The five become_supporter_ names hold the consecutive values 2131624035 to 2131624039. The
     * dialog_ entries sort ahead of become_supporter_item because 'd' is below 'i'.
     */
    public static final int become_supporter_dialog_fragment_tag = 2131624035;

    public static final int become_supporter_dialog_message = 2131624036;

    public static final int become_supporter_dialog_negative = 2131624037;

    public static final int become_supporter_dialog_positive = 2131624038;

    public static final int become_supporter_item = 2131624039;

    public static final int bekannt = 2131624040;

    /**
     * These four hold 2131624041 to 2131624044 in suffix order, so bel_fall_bild_1 + 3 equals
     * bel_fall_bild_4 today. That arithmetic breaks as soon as any new name sorts between them, so
     * select the constant by name rather than by base plus index.
     */
    public static final int bel_fall_bild_1 = 2131624041;

    public static final int bel_fall_bild_2 = 2131624042;

    public static final int bel_fall_bild_3 = 2131624043;

    public static final int bel_fall_bild_4 = 2131624044;

    /**
     * Eight ber_dummy_5f_ueN constants follow the button name, holding 2131624046 to 2131624053 in
     * digit order. A ninth would sort as "ue9" after ue8, but a tenth ("ue10") would sort between
     * ue1 and ue2 by character code.
     */
    public static final int ber_dummy_5f_button_ber = 2131624045;

    public static final int ber_dummy_5f_ue1 = 2131624046;

    public static final int ber_dummy_5f_ue2 = 2131624047;

    public static final int ber_dummy_5f_ue3 = 2131624048;

    public static final int ber_dummy_5f_ue4 = 2131624049;

    public static final int ber_dummy_5f_ue5 = 2131624050;

    public static final int ber_dummy_5f_ue6 = 2131624051;

    public static final int ber_dummy_5f_ue7 = 2131624052;

    public static final int ber_dummy_5f_ue8 = 2131624053;

    public static final int ber_dummy_hint = 2131624054;

    /**
     * The ten ber_euler_annahme_ names hold 2131624055 through 2131624064. Their order follows the
     * first letters after the prefix (c, d, f, f, i, j, l, m, n, w), with ties broken by later
     * characters.
     */
    public static final int ber_euler_annahme_cross_section_uniform = 2131624055;

    public static final int ber_euler_annahme_direct_stress_very_small = 2131624056;

    public static final int ber_euler_annahme_fails_only_by_buckling = 2131624057;

    public static final int ber_euler_annahme_free_initial_stress = 2131624058;

    public static final int ber_euler_annahme_initially_straight = 2131624059;

    public static final int ber_euler_annahme_joints_friction_less = 2131624060;

    public static final int ber_euler_annahme_length_very_large = 2131624061;

    public static final int ber_euler_annahme_material_homogen_isotropisch = 2131624062;

    public static final int ber_euler_annahme_nur_axiale_belastung = 2131624063;

    public static final int ber_euler_annahme_weight_neglected = 2131624064;

    /**
     * The berbez_, bername_ and bertitel_ triples each list druck, flaeche and kraft in that
     * order, yet no fixed offset links them. bername_druck minus berbez_druck is 2131624107 −
     * 2131624065 = 42, while bertitel_druckberechnung minus bername_druck is only 3.
     */
    public static final int berbez_druck = 2131624065;

    public static final int berbez_flaeche = 2131624066;

    public static final int berbez_kraft = 2131624067;

    public static final int berechnen_button = 2131624068;

    /**
     * The berechnung_ run has 34 declarations, from 2131624069 to 2131624102. They are ordered by
     * the text after the prefix, so berechnung_m_ab (2131624092) precedes berechnung_m_zu
     * (2131624093).
     */
    public static final int berechnung_abgegebene_leistung = 2131624069;

    public static final int berechnung_annahmen = 2131624070;

    public static final int berechnung_antriebsdrehmoment = 2131624071;

    public static final int berechnung_antriebsdrehmoment_ab = 2131624072;

    public static final int berechnung_antriebsleistung = 2131624073;

    public static final int berechnung_bedingung_erfuellt = 2131624074;

    public static final int berechnung_bedingung_fuer_euler = 2131624075;

    public static final int berechnung_bedingung_nicht_erfuellt = 2131624076;

    public static final int berechnung_colebrook_iterativ = 2131624077;

    public static final int berechnung_delta_T = 2131624078;

    public static final int berechnung_durchfuehren = 2131624079;

    public static final int berechnung_einheitenumrechnung = 2131624080;

    public static final int berechnung_flaechentraegheitsmoment_d_kolbenstange = 2131624081;

    public static final int berechnung_formel_v_blasius = 2131624082;

    public static final int berechnung_formel_v_nikuradse = 2131624083;

    public static final int berechnung_formel_v_prandtl_iterativ = 2131624084;

    public static final int berechnung_gesamt_wg = 2131624085;

    public static final int berechnung_grenzschlankheitsgrad = 2131624086;

    public static final int berechnung_keine_berechnung_nach_euler_moeglich = 2131624087;

    public static final int berechnung_knicklaenge_fuer_belsatungsfall_x = 2131624088;

    public static final int berechnung_knickspannung = 2131624089;

    public static final int berechnung_kolbenstangenquerschnitt = 2131624090;

    public static final int berechnung_leckagevolumenstrom = 2131624091;

    public static final int berechnung_m_ab = 2131624092;

    public static final int berechnung_m_zu = 2131624093;

    public static final int berechnung_max_zulaessige_axiale_kraft = 2131624094;

    public static final int berechnung_mittlere_geschwindigkeit = 2131624095;

    public static final int berechnung_nutzleistung = 2131624096;

    public static final int berechnung_p_nenn = 2131624097;

    public static final int berechnung_p_zu = 2131624098;

    public static final int berechnung_schlankheitsgrad = 2131624099;

    public static final int berechnung_traegheitsradius = 2131624100;

    public static final int berechnung_ue_dyn_visk = 2131624101;

    public static final int berechnung_ue_rel_exz = 2131624102;

    /**
     * This name sorts after every "berechnung_" name because, after the shared "berechnung", 's'
     * (115) is above '_' (95). That places it at 2131624103, directly after berechnung_ue_rel_exz.
     */
    public static final int berechnungsergebnisse = 2131624103;

    /**
     * The berechung_ names come after all berechnung names because 'u' (117) is above 'n' (110) at
     * the eighth character. These three hold 2131624104 to 2131624106.
     */
    public static final int berechung_ue_spaltbreite = 2131624104;

    public static final int berechung_ue_spalthoehe = 2131624105;

    public static final int berechung_ueberschrift = 2131624106;

    public static final int bername_druck = 2131624107;

    public static final int bername_flaeche = 2131624108;

    public static final int bername_kraft = 2131624109;

    public static final int bertitel_druckberechnung = 2131624110;

    public static final int bertitel_flaechenberechnung = 2131624111;

    public static final int bertitel_kraftberechnung = 2131624112;

    public static final int blendendurchmesser_in_mm = 2131624113;

    public static final int blendendurchmesser_uscs = 2131624114;

    /**
     * The four bottom_ names and the sheet-behaviour name after them hold 2131624115 to
     * 2131624119. The bottom_ names are ordered by the word after the prefix: PDF (uppercase,
     * first), then caluclate, load and save.
     */
    public static final int bottom_PDF_button = 2131624115;

    public static final int bottom_caluclate_button = 2131624116;

    public static final int bottom_load_button = 2131624117;

    public static final int bottom_save_button = 2131624118;

    public static final int bottom_sheet_behavior = 2131624119;

    /**
     * The five button_ names hold 2131624120 to 2131624124 in the order berechnungen, credits,
     * export_pdf, umrechner, werbung.
     */
    public static final int button_berechnungen = 2131624120;

    public static final int button_credits = 2131624121;

    public static final int button_export_pdf = 2131624122;

    public static final int button_umrechner = 2131624123;

    public static final int button_werbung = 2131624124;

    public static final int c = 2131624125;

    public static final int cKF_listview = 2131624126;

    public static final int cKF_listview_description = 2131624127;

    /**
     * The eleven calculation_name_ constants hold 2131624128 through 2131624138. The three motor_
     * and three pump_ entries each sit together because they share those longer prefixes.
     */
    public static final int calculation_name_euler_buckling = 2131624128;

    public static final int calculation_name_flow_through_anorifice = 2131624129;

    public static final int calculation_name_motor_displacement_v = 2131624130;

    public static final int calculation_name_motor_flow_q = 2131624131;

    public static final int calculation_name_motor_motor_speed_n = 2131624132;

    public static final int calculation_name_pressure_drop_orifice = 2131624133;

    public static final int calculation_name_pressure_drop_straight_pipe = 2131624134;

    public static final int calculation_name_pump_displacement_q = 2131624135;

    public static final int calculation_name_pump_flow_v = 2131624136;

    public static final int calculation_name_pump_motor_speed = 2131624137;

    public static final int calculation_name_temperature_at_pressure_drop = 2131624138;

    public static final int character_counter_content_description = 2131624139;

    public static final int character_counter_pattern = 2131624140;

    public static final int chooser_text = 2131624141;

    public static final int cm3_p_min = 2131624142;

    public static final int coins_amount_item_text = 2131624143;

    public static final int contact = 2131624144;

    public static final int contact_text = 2131624145;

    public static final int credits = 2131624146;

    public static final int credits_item = 2131624147;

    public static final int credits_text = 2131624148;

    public static final int cst = 2131624149;

    /**
     * Each default_ name sits one below its _key partner: default_format is 2131624151 and
     * default_format_key is 2131624152, and default_locale and default_locale_key follow the same
     * pattern. default_dimension has no partner here.
     */
    public static final int default_dimension = 2131624150;

    public static final int default_format = 2131624151;

    public static final int default_format_key = 2131624152;

    public static final int default_locale = 2131624153;

    public static final int default_locale_key = 2131624154;

    public static final int delta = 2131624155;

    public static final int delta_p = 2131624156;

    public static final int delta_t_bei_druckverlust = 2131624157;

    public static final int delta_t_bei_druckverlust_description = 2131624158;

    public static final int delta_t_berechnung_activity = 2131624159;

    public static final int diche_lb_p_ft2_uscs = 2131624160;

    public static final int dichte_d_fluids = 2131624161;

    public static final int dichte_in_g_p_cm_hoch_3 = 2131624162;

    public static final int disable_ads_item_text = 2131624163;

    public static final int disclaimer_menu_item = 2131624164;

    /**
     * The dn_ run has 14 declarations from 2131624165 to 2131624178. The three motorenberechnung_
     * and three pumpenberechnung_ entries are ordered n, q, v by their unknown-letter suffix.
     */
    public static final int dn_delta_t_berechnung = 2131624165;

    public static final int dn_druckberechnung = 2131624166;

    public static final int dn_druckverlust_gl = 2131624167;

    public static final int dn_druckverlust_in_blenden = 2131624168;

    public static final int dn_flaechenberechnung = 2131624169;

    public static final int dn_kraftberechnung = 2131624170;

    public static final int dn_motorenberechnung_n_unbekannt = 2131624171;

    public static final int dn_motorenberechnung_q_unbekannt = 2131624172;

    public static final int dn_motorenberechnung_v_unbekannt = 2131624173;

    public static final int dn_pumpenberechnung_n_unbekannt = 2131624174;

    public static final int dn_pumpenberechnung_q_unbekannt = 2131624175;

    public static final int dn_pumpenberechnung_v_unbekannt = 2131624176;

    public static final int dn_stroemung_in_spalten = 2131624177;

    public static final int dn_zylinderberechnung = 2131624178;

    /**
     * drawer_closed (2131624179) precedes drawer_open (2131624180) only because 'c' sorts before
     * 'o'.
     */
    public static final int drawer_closed = 2131624179;

    public static final int drawer_open = 2131624180;

    public static final int drehzahl_in_upm = 2131624181;

    public static final int druck = 2131624182;

    public static final int druck_berechnen = 2131624183;

    public static final int druck_in_bar = 2131624184;

    public static final int druck_in_mpa = 2131624185;

    public static final int druck_in_psi = 2131624186;

    public static final int druck_uscs = 2131624187;

    public static final int druckgefaelle_bar = 2131624188;

    public static final int druckgefaelle_uscs = 2131624189;

    public static final int druckverlust = 2131624190;

    public static final int druckverlust_blenden = 2131624191;

    public static final int druckverlust_blenden_activity_ueberschrift = 2131624192;

    public static final int druckverlust_blenden_description = 2131624193;

    public static final int druckverlust_delta_p_in_bar = 2131624194;

    public static final int druckverlust_delta_p_uscs = 2131624195;

    public static final int druckverlust_gerade_leitungen = 2131624196;

    public static final int druckverlust_gerade_leitungen_description = 2131624197;

    public static final int druckverlust_gl_activity_ueberschrift = 2131624198;

    public static final int durchflussbeiwert = 2131624199;

    public static final int durchmesser_bohrung_D = 2131624200;

    public static final int durchmesser_bohrung_D_uscs = 2131624201;

    public static final int durchmesser_kolben_d = 2131624202;

    public static final int durchmesser_kolben_d_uscs = 2131624203;

    public static final int dynamische_viskositaet_bar_sec = 2131624204;

    public static final int eiheite_sekunde = 2131624205;

    public static final int einfahren = 2131624206;

    public static final int eingegebener_wert_groesser_als_zul = 2131624207;

    public static final int eingegebener_wert_kleiner_als_zul = 2131624208;

    /**
     * The einheit_ run has 30 declarations from 2131624209 to 2131624238. einheit_Btu_p_lbmF and
     * einheit_N_p_mm2 lead it because uppercase 'B' and 'N' are below every lowercase letter.
     * Similarly, einheit_in4 follows einheit_in because the longer name extends the shorter one.
     */
    public static final int einheit_Btu_p_lbmF = 2131624209;

    public static final int einheit_N_p_mm2 = 2131624210;

    public static final int einheit_f = 2131624211;

    public static final int einheit_flaeche = 2131624212;

    public static final int einheit_ft = 2131624213;

    public static final int einheit_ft2_p_s = 2131624214;

    public static final int einheit_ft3_p_min = 2131624215;

    public static final int einheit_ft_p_sec = 2131624216;

    public static final int einheit_ftlb = 2131624217;

    public static final int einheit_ftlbf_p_s = 2131624218;

    public static final int einheit_g = 2131624219;

    public static final int einheit_gal = 2131624220;

    public static final int einheit_gpm = 2131624221;

    public static final int einheit_in = 2131624222;

    public static final int einheit_in4 = 2131624223;

    public static final int einheit_in_pro_sec = 2131624224;

    public static final int einheit_kN = 2131624225;

    public static final int einheit_kN_pro_mm2 = 2131624226;

    public static final int einheit_kip = 2131624227;

    public static final int einheit_l_pro_min = 2131624228;

    public static final int einheit_lb_p_ft3 = 2131624229;

    public static final int einheit_lb_p_fts = 2131624230;

    public static final int einheit_lb_p_in2 = 2131624231;

    public static final int einheit_lbf = 2131624232;

    public static final int einheit_liter = 2131624233;

    public static final int einheit_m_pro_sec = 2131624234;

    public static final int einheit_mm4 = 2131624235;

    public static final int einheit_newton = 2131624236;

    public static final int einheit_psi = 2131624237;

    public static final int einheit_s = 2131624238;

    public static final int einheitenumrechnung = 2131624239;

    public static final int einstellungen_activity = 2131624240;

    public static final int email_subject_plus = 2131624241;

    public static final int email_subject_standard = 2131624242;

    public static final int empty_file_error_id_msg = 2131624243;

    /**
     * The erg_ run has 27 declarations from 2131624244 to 2131624270. Camel-case parts count by
     * character code, so erg_mittl_Druckspannung sorts by its "mittl" prefix and lands at
     * 2131624259, ahead of erg_reynzahl.
     */
    public static final int erg_delta_t = 2131624244;

    public static final int erg_drehmoment_ab = 2131624245;

    public static final int erg_drehmoment_zu = 2131624246;

    public static final int erg_drehzahl = 2131624247;

    public static final int erg_druckverlust = 2131624248;

    public static final int erg_foerdervolumen = 2131624249;

    public static final int erg_freieKnicklaenge = 2131624250;

    public static final int erg_ftm = 2131624251;

    public static final int erg_gesamt_wg = 2131624252;

    public static final int erg_grenzschlankheitsgrad = 2131624253;

    public static final int erg_kleinsterTraegheitsRadius = 2131624254;

    public static final int erg_konstante_c1 = 2131624255;

    public static final int erg_konstante_c2 = 2131624256;

    public static final int erg_leistung_nenn = 2131624257;

    public static final int erg_leistung_zu = 2131624258;

    public static final int erg_mittl_Druckspannung = 2131624259;

    public static final int erg_reynzahl = 2131624260;

    public static final int erg_schlankheitsgrad = 2131624261;

    public static final int erg_schluckstrom = 2131624262;

    public static final int erg_strgeschw = 2131624263;

    public static final int erg_stroemungsart = 2131624264;

    public static final int erg_verdr_volumen = 2131624265;

    public static final int erg_volumenstrom = 2131624266;

    public static final int erg_widerstandsbeiwert = 2131624267;

    public static final int erg_zul_knickkraft = 2131624268;

    public static final int erg_zul_knickspannung = 2131624269;

    public static final int erg_zylinderflaeche = 2131624270;

    public static final int expand_button_title = 2131624271;

    public static final int exzentrizitaet_mm = 2131624272;

    public static final int exzentrizitaet_uscs = 2131624273;

    public static final int f = 2131624274;

    public static final int fab_transformation_scrim_behavior = 2131624275;

    public static final int fab_transformation_sheet_behavior = 2131624276;

    /**
     * The four feedbackDialog names hold 2131624277 to 2131624280. "NegativeButtonText" precedes
     * "NeutralButtonText" because 'g' (103) is below 'u' (117).
     */
    public static final int feedbackDialogMessage = 2131624277;

    public static final int feedbackDialogNegativeButtonText = 2131624278;

    public static final int feedbackDialogNeutralButtonText = 2131624279;

    public static final int feedbackDialogPositiveButtonText = 2131624280;

    public static final int flaeche = 2131624281;

    public static final int flaeche_berechnen = 2131624282;

    public static final int flaeche_kolbenseite = 2131624283;

    public static final int flaeche_stangenseite = 2131624284;

    public static final int flaechen = 2131624285;

    public static final int foerderdruck = 2131624286;

    public static final int foerdervolumen_in_liter = 2131624287;

    public static final int foerdervolumen_uscs = 2131624288;

    public static final int ft = 2131624289;

    /**
     * This holds 2131624290, and the next declaration holds 2131624292. No constant here holds
     * 2131624291, so from this point on the start-plus-count rule is two too low.
     */
    public static final int g_pro_cm_hoch_3 = 2131624290;

    public static final int geschwindigkeit_in_km_p_h = 2131624292;

    public static final int geschwindigkeit_in_m_p_s = 2131624293;

    public static final int geschwindigkeit_in_mph = 2131624294;

    public static final int geschwindigkeiten = 2131624295;

    public static final int haftungsauschluss = 2131624296;

    public static final int haftungsausschluss_item = 2131624297;

    public static final int haftungsausschluss_text = 2131624298;

    public static final int hello_world = 2131624299;

    public static final int hide_bottom_view_on_scroll_behavior = 2131624300;

    public static final int hub = 2131624301;

    public static final int hybe_PDF_watermark = 2131624302;

    public static final int hybe_email = 2131624303;

    /**
     * This holds 2131624304, and the next declaration jumps to 2131624306, the third and last skip
     * in the numbering. From here on, the start-plus-count rule is three too low.
     */
    public static final int hybe_plus_button_caption = 2131624304;

    public static final int hydr_mech_wirkungsgrad = 2131624306;

    public static final int hydraulic_calc_item = 2131624307;

    public static final int hydraulisch_glatt = 2131624308;

    public static final int hydraulisch_rau = 2131624309;

    public static final int hydromotorenberechnungen = 2131624310;

    public static final int hydromotorenberechnungen_allgemein = 2131624311;

    public static final int hydromotorenberechnungen_allgemein_description = 2131624312;

    public static final int hydromotorenberechnungen_n = 2131624313;

    public static final int hydromotorenberechnungen_q = 2131624314;

    public static final int hydromotorenberechnungen_v = 2131624315;

    /**
     * The six iab_ names hold 2131624316 to 2131624321. Like every other field here, each is an
     * int identifier, so its value is not the text or code that its name mentions.
     */
    public static final int iab_iab_not_available = 2131624316;

    public static final int iab_iab_not_successful = 2131624317;

    public static final int iab_iab_successful = 2131624318;

    public static final int iab_purchase_request_code = 2131624319;

    public static final int iab_purchase_token = 2131624320;

    public static final int iab_supporter_upgrade_product_sku = 2131624321;

    public static final int inch = 2131624322;

    public static final int infos_und_credits_activity = 2131624323;

    public static final int integrity_check_failed_error_id_msg = 2131624324;

    public static final int joule_pro_kg_k = 2131624325;

    public static final int k = 2131624326;

    public static final int kW = 2131624327;

    public static final int kcal_p_h = 2131624328;

    /**
     * The kdf_ run has 14 declarations from 2131624329 to 2131624342. Each of druck, flaeche and
     * kraft gets four names in the order hint, hint_uscs, ue_uscs, ueberschrift. "ue_uscs"
     * precedes "ueberschrift" because '_' (95) is below 'b' (98).
     */
    public static final int kdf_druck_hint = 2131624329;

    public static final int kdf_druck_hint_uscs = 2131624330;

    public static final int kdf_druck_ue_uscs = 2131624331;

    public static final int kdf_druck_ueberschrift = 2131624332;

    public static final int kdf_ergebnis = 2131624333;

    public static final int kdf_falsche_eingaben = 2131624334;

    public static final int kdf_flaeche_hint = 2131624335;

    public static final int kdf_flaeche_hint_uscs = 2131624336;

    public static final int kdf_flaeche_ue_uscs = 2131624337;

    public static final int kdf_flaeche_ueberschrift = 2131624338;

    public static final int kdf_kraft_hint = 2131624339;

    public static final int kdf_kraft_hint_uscs = 2131624340;

    public static final int kdf_kraft_ue_uscs = 2131624341;

    public static final int kdf_kraft_ueberschrift = 2131624342;

    /**
     * kinVisk_listview (2131624343) comes before the kin_visk names because 'V' (86) is below '_'
     * (95) at the fourth character. Camel-case and underscore spellings of one stem therefore do
     * not group together.
     */
    public static final int kinVisk_listview = 2131624343;

    public static final int kinVisk_listview_description = 2131624344;

    public static final int kin_visk_cst = 2131624345;

    public static final int kin_visk_d_fluids = 2131624346;

    public static final int kin_visk_mh = 2131624347;

    public static final int kin_visk_st = 2131624348;

    public static final int kin_viskositaet = 2131624349;

    public static final int kin_viskositaet_uscs = 2131624350;

    public static final int km_p_h = 2131624351;

    public static final int kmhMsMph_listview = 2131624352;

    public static final int kmhMsMph_listview_description = 2131624353;

    public static final int kolbendurchmesser = 2131624354;

    public static final int kolbenflaeche = 2131624355;

    public static final int kolbenflaechenverhaeltnis = 2131624356;

    public static final int kr_dr_fl_listview = 2131624357;

    public static final int kr_dr_fl_listview_description = 2131624358;

    public static final int kraefte = 2131624359;

    public static final int kraft_berechnen = 2131624360;

    public static final int kraft_kolbenseite = 2131624361;

    public static final int kraft_stangenseite = 2131624362;

    public static final int l_p_min = 2131624363;

    public static final int laenge_in_ft = 2131624364;

    public static final int laenge_in_inch = 2131624365;

    public static final int laenge_in_m = 2131624366;

    public static final int laminar = 2131624367;

    public static final int leckoelvolumenstrom = 2131624368;

    public static final int leer = 2131624369;

    public static final int leistung_in_kcal_p_h = 2131624370;

    public static final int leistung_in_ps = 2131624371;

    public static final int leistung_in_watt = 2131624372;

    public static final int leistungsverlust_w = 2131624373;

    public static final int liter = 2131624374;

    public static final int liter_pro_min = 2131624375;

    /**
     * Declaration order and value order part here: these two hold 2131624377 and 2131624378, the
     * next declaration holds 2131624376, and the one after that holds 2131624379. Sorted by value,
     * the four still follow ASCII name order, since 'F' (70) is below '_' (95). Iterating
     * declarations therefore does not yield ascending values.
     */
    public static final int mFtInch_listview = 2131624377;

    public static final int mFtInch_listview_description = 2131624378;

    public static final int m = 2131624376;

    public static final int m_p_s = 2131624379;

    public static final int menu_einstellungen = 2131624380;

    public static final int missing_permission = 2131624381;

    public static final int mittlere_geschwindigkeit_m_p_s = 2131624382;

    public static final int mm = 2131624383;

    public static final int mm_hoch_2_pro_s = 2131624384;

    public static final int more_by_hybe_apps = 2131624385;

    public static final int motorenberechnungen_select_activity = 2131624386;

    public static final int motorschluckstrom_in_liter_p_min = 2131624387;

    public static final int motorschluckstrom_uscs = 2131624388;

    public static final int mpa = 2131624389;

    public static final int mph = 2131624390;

    public static final int ms = 2131624391;

    public static final int mtrl_chip_close_icon_content_description = 2131624392;

    public static final int my_shared_prefs = 2131624393;

    /**
     * The n_unbekannt group holds 2131624394 to 2131624397 in the order base, _M, _M_description,
     * _description, because 'M' (77) is below 'd' (100). The q_ and v_ groups use the same
     * internal order, so each group's _description is its base plus 3.
     */
    public static final int n_unbekannt = 2131624394;

    public static final int n_unbekannt_M = 2131624395;

    public static final int n_unbekannt_M_description = 2131624396;

    public static final int n_unbekannt_description = 2131624397;

    public static final int newtonmeter = 2131624398;

    public static final int no_app_found_to_open_pdf = 2131624399;

    public static final int no_email_client = 2131624400;

    public static final int not_enough_coins = 2131624401;

    public static final int ok = 2131624402;

    public static final int open_pdf_chooser_select_an_app_to_open = 2131624403;

    public static final int password_toggle_content_description = 2131624404;

    public static final int path_password_eye = 2131624405;

    public static final int path_password_eye_mask_strike_through = 2131624406;

    public static final int path_password_eye_mask_visible = 2131624407;

    public static final int path_password_strike_through = 2131624408;

    /**
     * The pdf_ run has 37 declarations from 2131624409 to 2131624445. pdf_Druckverlust comes first
     * because uppercase 'D' (68) is below 'b' (98), the next-lowest first letter after the prefix.
     */
    public static final int pdf_Druckverlust = 2131624409;

    public static final int pdf_belastungsfall = 2131624410;

    public static final int pdf_blendendurchmesser_db = 2131624411;

    public static final int pdf_blendenflaeche = 2131624412;

    public static final int pdf_delta_t_ber_ueberschrift = 2131624413;

    public static final int pdf_dichte_umrechnen = 2131624414;

    public static final int pdf_drehzahl = 2131624415;

    public static final int pdf_drehzahl_motor = 2131624416;

    public static final int pdf_druck = 2131624417;

    public static final int pdf_druckgefaelle = 2131624418;

    public static final int pdf_durchflussbeiwert_alpha_D = 2131624419;

    public static final int pdf_durchmesser_bohrung = 2131624420;

    public static final int pdf_durchmesser_kolben = 2131624421;

    public static final int pdf_emodul = 2131624422;

    public static final int pdf_exzentrizitaet = 2131624423;

    public static final int pdf_foerdervolumen = 2131624424;

    public static final int pdf_knicklaenge = 2131624425;

    public static final int pdf_kolbenstangendurchmesser = 2131624426;

    public static final int pdf_mh_wg = 2131624427;

    public static final int pdf_motorenberechnung_n_unbekannt = 2131624428;

    public static final int pdf_motorenberechnung_q_unbekannt = 2131624429;

    public static final int pdf_motorenberechnung_v_unbekannt = 2131624430;

    public static final int pdf_proportionalitaetsgrenze = 2131624431;

    public static final int pdf_pumpenberechnung_n_unbekannt = 2131624432;

    public static final int pdf_pumpenberechnung_q_unbekannt = 2131624433;

    public static final int pdf_pumpenberechnung_v_unbekannt = 2131624434;

    public static final int pdf_saved_notification = 2131624435;

    public static final int pdf_saved_notification_snackbar = 2131624436;

    public static final int pdf_schluckstrom = 2131624437;

    public static final int pdf_schluckvol = 2131624438;

    public static final int pdf_sicherheitsfaktor = 2131624439;

    public static final int pdf_spez_waermekapazitaet = 2131624440;

    public static final int pdf_uerberdeckungslaenge = 2131624441;

    public static final int pdf_vol_wg = 2131624442;

    public static final int pdf_volstrom_eff = 2131624443;

    public static final int pdf_volumenstrom_Q = 2131624444;

    public static final int pdf_zylinderknickung_ueberschrift = 2131624445;

    public static final int percent_sign = 2131624446;

    public static final int plus_add = 2131624447;

    /**
     * pref_unit_system_key (2131624448) precedes every prefs_ name because '_' (95) is below 's'
     * (115) at the fifth character. The prefs_ run that follows has 18 declarations, from
     * 2131624449 to 2131624466.
     */
    public static final int pref_unit_system_key = 2131624448;

    public static final int prefs_berechnungseinstellungen_key = 2131624449;

    public static final int prefs_berechnungseinstellungen_title = 2131624450;

    public static final int prefs_calculation_button_clicks = 2131624451;

    public static final int prefs_calculations_opened_counter = 2131624452;

    public static final int prefs_credits_amount = 2131624453;

    public static final int prefs_maximaler_wert = 2131624454;

    public static final int prefs_minimaler_wert = 2131624455;

    public static final int prefs_nachkommastellen_dialogMessage = 2131624456;

    public static final int prefs_nachkommastellen_dialogTitle = 2131624457;

    public static final int prefs_nachkommastellen_summary = 2131624458;

    public static final int prefs_nachkommastellen_title = 2131624459;

    public static final int prefs_summary_aktuell = 2131624460;

    /**
     * prefs_unit_system_METRIC (2131624461), _USCS (2131624462) and _default (2131624463) are
     * ordered purely by character code: 'M' < 'U' < 'd'. This order does not say which option is
     * the default.
     */
    public static final int prefs_unit_system_METRIC = 2131624461;

    public static final int prefs_unit_system_USCS = 2131624462;

    public static final int prefs_unit_system_default = 2131624463;

    public static final int prefs_unit_system_dialogTitle = 2131624464;

    public static final int prefs_unit_system_summary_text = 2131624465;

    public static final int prefs_unit_system_title = 2131624466;

    public static final int ps = 2131624467;

    public static final int psi = 2131624468;

    public static final int pumpenberechnungen = 2131624469;

    public static final int pumpenberechnungen_allgemein = 2131624470;

    public static final int pumpenberechnungen_allgemein_description = 2131624471;

    public static final int pumpenberechnungen_n = 2131624472;

    public static final int pumpenberechnungen_q = 2131624473;

    public static final int pumpenberechnungen_select = 2131624474;

    public static final int pumpenberechnungen_v = 2131624475;

    /**
     * The q_unbekannt group holds 2131624476 to 2131624479, with the same four-name order as the
     * n_ and v_ groups. For example, q_unbekannt_M_description is q_unbekannt + 2.
     */
    public static final int q_unbekannt = 2131624476;

    public static final int q_unbekannt_M = 2131624477;

    public static final int q_unbekannt_M_description = 2131624478;

    public static final int q_unbekannt_description = 2131624479;

    public static final int rate_app_item_text = 2131624480;

    public static final int rauigkeitsbereich = 2131624481;

    public static final int result_platzhalter_links = 2131624482;

    public static final int result_platzhalter_links_2 = 2131624483;

    public static final int result_platzhalter_rechts = 2131624484;

    public static final int result_ue = 2131624485;

    public static final int rewarded_video_not_loaded = 2131624486;

    public static final int reynolds_zahl = 2131624487;

    public static final int ringflaeche = 2131624488;

    public static final int rohrdurchmesser = 2131624489;

    public static final int rohrdurchmesser_b = 2131624490;

    public static final int rohrdurchmesser_uscs = 2131624491;

    public static final int rohrlaenge = 2131624492;

    public static final int rohrlaenge_b = 2131624493;

    public static final int rohrlaenge_uscs = 2131624494;

    public static final int rohrrauigkeit = 2131624495;

    public static final int rohrreibungskoeff = 2131624496;

    public static final int rohrreibungskoeff_ft_uscs = 2131624497;

    public static final int rohrreibungszahl = 2131624498;

    public static final int rohrreibungszahl_lambda = 2131624499;

    public static final int rueckfluss = 2131624500;

    public static final int search_menu_title = 2131624501;

    /**
     * Declaration order and value order part here too: this declaration holds 2131624503, and the
     * next holds 2131624502. By character code, "share_te" sorts before "share_th" ('e' < 'h'),
     * and the values follow that name order, not the order of the lines.
     */
    public static final int share_this_app_item = 2131624503;

    public static final int share_text = 2131624502;

    public static final int show_rewarded_video_ad_item_text = 2131624504;

    public static final int snackbar_action_open_file = 2131624505;

    public static final int spalt_kleiner_als_exz_error = 2131624506;

    public static final int spalthoehe_spiel_p_2 = 2131624507;

    public static final int spaltstroemungsberechnungen = 2131624508;

    public static final int spaltstroemungsberechnungen_description = 2131624509;

    public static final int spend_coins_button_text = 2131624510;

    public static final int spez_waermekap = 2131624511;

    public static final int spez_waermekap_uscs = 2131624512;

    public static final int st = 2131624513;

    public static final int stangendurchmesser = 2131624514;

    public static final int stangenflaeche = 2131624515;

    public static final int status_bar_notification_info_overflow = 2131624516;

    public static final int stroemung_in_spalten_activity = 2131624517;

    public static final int stroemungsart = 2131624518;

    public static final int stroemungsbereich = 2131624519;

    public static final int stroemungsgeschwindigkeit = 2131624520;

    public static final int subject_ad = 2131624521;

    public static final int summary_collapsed_preference_list = 2131624522;

    public static final int temperatur_in_c = 2131624523;

    public static final int temperatur_in_f = 2131624524;

    public static final int temperatur_in_k = 2131624525;

    public static final int turbulent = 2131624526;

    public static final int u_ueberschrift_barmpapsi = 2131624527;

    public static final int ueberdeckungslaenge_mm = 2131624528;

    public static final int ueberdeckungslaenge_uscs = 2131624529;

    public static final int uebergangsgebiet = 2131624530;

    /**
     * The three ueberschrift_feld names hold 2131624531 to 2131624533, and the three
     * umrechner_feld hints a few declarations later hold 2131624535 to 2131624537. Within each
     * trio the value rises with the digit.
     */
    public static final int ueberschrift_feld1 = 2131624531;

    public static final int ueberschrift_feld2 = 2131624532;

    public static final int ueberschrift_feld3 = 2131624533;

    public static final int umdr_pro_minute = 2131624534;

    public static final int umrechner_feld1_hint = 2131624535;

    public static final int umrechner_feld2_hint = 2131624536;

    public static final int umrechner_feld3_hint = 2131624537;

    public static final int unbekannt = 2131624538;

    public static final int unit_converter_item = 2131624539;

    public static final int v7_preference_off = 2131624540;

    public static final int v7_preference_on = 2131624541;

    /**
     * The v_unbekannt group holds 2131624542 to 2131624545, so its base plus 3 is
     * v_unbekannt_description. The same offset applies in the n_ and q_ groups, but only while no
     * new name sorts inside any of the three groups.
     */
    public static final int v_unbekannt = 2131624542;

    public static final int v_unbekannt_M = 2131624543;

    public static final int v_unbekannt_M_description = 2131624544;

    public static final int v_unbekannt_description = 2131624545;

    public static final int verdraengungsvolumen_in_liter = 2131624546;

    public static final int verdraengungsvolumen_uscs = 2131624547;

    public static final int volumen = 2131624548;

    public static final int volumen_kolbenseite = 2131624549;

    public static final int volumen_stangenseite = 2131624550;

    public static final int volumenstrom = 2131624551;

    public static final int volumenstrom_gpm_uscs = 2131624552;

    public static final int volumenstrom_in_l_p_min = 2131624553;

    public static final int volumenstrom_in_l_p_min_eff = 2131624554;

    public static final int volumenstrom_uscs_eff = 2131624555;

    public static final int volumetrischer_wirkungsgrad = 2131624556;

    public static final int watt = 2131624557;

    public static final int wattpskcal_listview = 2131624558;

    public static final int wattpskcal_listview_description = 2131624559;

    public static final int widerstandsbeiwert = 2131624560;

    public static final int wrong_calc_id_error_msg = 2131624561;

    /**
     * The z_ run has 14 declarations from 2131624562 to 2131624575. Like the z_flaeche_ks/_ss and
     * z_kraft_ks/_ss pairs, z_volumen_ks and z_volumen_ss follow z_volumen directly, because each
     * extends that shorter name.
     */
    public static final int z_ausfahren = 2131624562;

    public static final int z_einfahren = 2131624563;

    public static final int z_flaeche_ks = 2131624564;

    public static final int z_flaeche_ss = 2131624565;

    public static final int z_flaechen = 2131624566;

    public static final int z_geschw = 2131624567;

    public static final int z_kraefte = 2131624568;

    public static final int z_kraft_ks = 2131624569;

    public static final int z_kraft_ss = 2131624570;

    public static final int z_rueckfluss = 2131624571;

    public static final int z_volumen = 2131624572;

    public static final int z_volumen_ks = 2131624573;

    public static final int z_volumen_ss = 2131624574;

    public static final int z_zeiten = 2131624575;

    public static final int zeiten = 2131624576;

    /**
     * The zyl_ names (2131624577 to 2131624588) precede the zylber_ names because '_' (95) is
     * below 'b' (98) at the fourth character. Each of zyl_druck, zyl_hub, zyl_kolbendurchmesser,
     * zyl_stangendurchmesser and zyl_volstrom has a _hint one below its _ue.
     */
    public static final int zyl_ber_listview = 2131624577;

    public static final int zyl_ber_listview_description = 2131624578;

    public static final int zyl_druck_hint = 2131624579;

    public static final int zyl_druck_ue = 2131624580;

    public static final int zyl_hub_hint = 2131624581;

    public static final int zyl_hub_ue = 2131624582;

    public static final int zyl_kolbendurchmesser_hint = 2131624583;

    public static final int zyl_kolbendurchmesser_ue = 2131624584;

    public static final int zyl_stangendurchmesser_hint = 2131624585;

    public static final int zyl_stangendurchmesser_ue = 2131624586;

    public static final int zyl_volstrom_hint = 2131624587;

    public static final int zyl_volstrom_ue = 2131624588;

    /**
     * The ten zylber_uscs_ names hold 2131624589 to 2131624598 as five hint/ue pairs, with each
     * hint one below its ue. The pairs are ordered druck, hub, kolbenD, stangenD, volStrom.
     */
    public static final int zylber_uscs_druck_hint = 2131624589;

    public static final int zylber_uscs_druck_ue = 2131624590;

    public static final int zylber_uscs_hub_hint = 2131624591;

    public static final int zylber_uscs_hub_ue = 2131624592;

    public static final int zylber_uscs_kolbenD_hint = 2131624593;

    public static final int zylber_uscs_kolbenD_ue = 2131624594;

    public static final int zylber_uscs_stangenD_hint = 2131624595;

    public static final int zylber_uscs_stangenD_ue = 2131624596;

    public static final int zylber_uscs_volStrom_hint = 2131624597;

    public static final int zylber_uscs_volStrom_ue = 2131624598;

    /**
     * "zylber" sorts before "zylind" because 'b' is below 'i' at the fourth character, so these
     * two heading names come after every zylber_ entry, at 2131624599 and 2131624600.
     */
    public static final int zylinderberechnungen_activity_ueberschrift = 2131624599;

    public static final int zylinderberechnungen_ueberscrift = 2131624600;

    /**
     * The zylinderknickung_euler_ run has 13 declarations from 2131624601 to 2131624613. Each
     * in/mm and kN/lb unit pair sits together because the names differ only in the unit suffix.
     */
    public static final int zylinderknickung_euler_activity_ueberschrift = 2131624601;

    public static final int zylinderknickung_euler_aussendurchmesser_da_in = 2131624602;

    public static final int zylinderknickung_euler_aussendurchmesser_da_mm = 2131624603;

    public static final int zylinderknickung_euler_belastungsfall = 2131624604;

    public static final int zylinderknickung_euler_emodul_kolbenstange_kN_p_mm2 = 2131624605;

    public static final int zylinderknickung_euler_emodul_kolbenstange_lb_in2 = 2131624606;

    public static final int zylinderknickung_euler_knicklaenge_l_in = 2131624607;

    public static final int zylinderknickung_euler_knicklaenge_l_mm = 2131624608;

    public static final int zylinderknickung_euler_listview = 2131624609;

    public static final int zylinderknickung_euler_listview_description = 2131624610;

    public static final int zylinderknickung_euler_proportionalitaetsgrenze_sigmadp_N_p_mm2 = 2131624611;

    public static final int zylinderknickung_euler_proportionalitaetsgrenze_sigmadp_lb_p_in2 = 2131624612;

    /**
     * This is the highest value, 2131624613. The span from 2131623936 covers 678 numbers, and 675
     * are used once the three skipped values are subtracted. The top value is 15859034 below
     * Integer.MAX_VALUE (2147483647), so no value here comes near int overflow.
     */
    public static final int zylinderknickung_euler_sicherheitsfaktor_S = 2131624613;
}
