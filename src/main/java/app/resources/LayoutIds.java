package app.resources;

/**
 * Layout resource ids, one per layout the code inflates. Each value is taken from the generated R,
 * so it always matches the built resource table.
 */
public final class LayoutIds {
   /**
    * Each field reads the generated R. A layout that no longer exists makes its line fail to
    * compile, and a layout newly inflated by the code needs its own field here.
    */
   public static final int activity_main_redesign = R.layout.activity_main_redesign;
   public static final int ber_dummy_5f_activity = R.layout.ber_dummy_5f_activity;
   public static final int ber_dummy_5f_result_header = R.layout.ber_dummy_5f_result_header;
   public static final int ber_dummy_5f_result_row = R.layout.ber_dummy_5f_result_row;
   public static final int ber_kraft_druck_flaeche_activity = R.layout.ber_kraft_druck_flaeche_activity;
   public static final int calculations_list = R.layout.calculations_list;
   public static final int einheitenumrechner_activity = R.layout.einheitenumrechner_activity;
   public static final int einheitenumrechner_select_activity = R.layout.einheitenumrechner_select_activity;
   public static final int end_condition_selection_layout = R.layout.end_condition_selection_layout;
   public static final int preferences_layout = R.layout.preferences_layout;
   public static final int static_content_template_layout = R.layout.static_content_template_layout;
}
