/*
 * Defines a fixed table of named int constants that code elsewhere refers to by field name. Since
 * the fields are static, final and initialised with literals, they are compile-time constants.
 * They can be used as switch case labels, and their values are copied into each caller at compile
 * time, so changing one means recompiling its users.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

/**
 * Has only static fields and is final, so the class is used purely as a namespace for the
 * constants.
 */
public final class IdResources {
    /**
     * The declaration order is close to alphabetical, not numeric. action0 is 2131558663, while
     * action_bar on the next line is 2131558532.
     */
    public static final int action0 = 2131558663;
    public static final int action_bar = 2131558532;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558531;
    public static final int action_bar_root = 2131558527;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558501;
    public static final int action_bar_title = 2131558500;
    public static final int action_context_bar = 2131558533;
    public static final int action_divider = 2131558667;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558529;
    public static final int action_mode_bar_stub = 2131558528;
    public static final int action_mode_close_button = 2131558502;
    public static final int action_reset = 2131558688;
    public static final int action_settings = 2131558686;
    public static final int activity_chooser_view_content = 2131558503;
    public static final int alertTitle = 2131558515;
    public static final int always = 2131558460;
    public static final int beginning = 2131558453;
    public static final int bubble_layout = 2131558561;
    public static final int buttonPanel = 2131558510;
    public static final int cal_frame = 2131558567;
    public static final int cancel_action = 2131558664;
    public static final int checkbox = 2131558524;
    public static final int chronometer = 2131558669;
    public static final int collapseActionView = 2131558461;
    public static final int contentPanel = 2131558516;
    public static final int custom = 2131558522;
    public static final int customPanel = 2131558521;
    /**
     * d0_label through d6_label hold the seven consecutive values 2131558633 to 2131558639. Each
     * is a separate constant, though, and nothing in the language keeps them adjacent. Indexing
     * them as d0_label + i depends on the numbers staying as shown.
     */
    public static final int d0_label = 2131558633;
    public static final int d1_label = 2131558634;
    public static final int d2_label = 2131558635;
    public static final int d3_label = 2131558636;
    public static final int d4_label = 2131558637;
    public static final int d5_label = 2131558638;
    public static final int d6_label = 2131558639;

    /**
     * The values just below d0_label (2131558633) sit on other fields: day_names is 2131558631 and
     * wk_label is 2131558632.
     */
    public static final int day_names = 2131558631;

    public static final int dialog_option_title = 2131558579;

    public static final int disableHome = 2131558418;
    public static final int edit_query = 2131558534;
    public static final int end = 2131558436;
    public static final int end_padder = 2131558674;
    public static final int event_title = 2131558562;
    public static final int expand_activities_button = 2131558504;
    public static final int expanded_menu = 2131558523;
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558419;
    public static final int icon = 2131558508;
    public static final int ifRoom = 2131558462;
    public static final int image = 2131558505;
    public static final int info = 2131558673;
    public static final int line1 = 2131558668;
    public static final int line3 = 2131558671;
    public static final int listMode = 2131558415;
    public static final int list_item = 2131558507;
    public static final int media_actions = 2131558666;
    public static final int menu_settings = 2131558685;
    public static final int middle = 2131558454;

    /**
     * month and month_name are adjacent values (2131558629 and 2131558630), even though they are
     * declared apart from wk_label and day_names, which follow them numerically.
     */
    public static final int month = 2131558629;

    public static final int month_name = 2131558630;

    public static final int multiply = 2131558442;
    public static final int never = 2131558463;
    public static final int none = 2131558420;
    public static final int normal = 2131558416;
    public static final int parentPanel = 2131558512;
    public static final int progress_circular = 2131558407;
    public static final int progress_horizontal = 2131558408;
    public static final int radio = 2131558526;
    public static final int reminder_icon = 2131558563;
    public static final int repeat_icon = 2131558564;
    public static final int screen = 2131558443;
    public static final int scrollIndicatorDown = 2131558520;
    public static final int scrollIndicatorUp = 2131558517;
    public static final int scrollView = 2131558518;
    public static final int search_badge = 2131558536;
    public static final int search_bar = 2131558535;
    public static final int search_button = 2131558537;
    public static final int search_close_btn = 2131558542;
    public static final int search_edit_frame = 2131558538;
    public static final int search_go_btn = 2131558544;
    public static final int search_mag_icon = 2131558539;
    public static final int search_plate = 2131558540;
    public static final int search_src_text = 2131558541;
    public static final int search_voice_btn = 2131558545;
    public static final int select_dialog_listview = 2131558546;
    public static final int shortcut = 2131558525;
    public static final int showCustom = 2131558421;
    public static final int showHome = 2131558422;
    public static final int showTitle = 2131558423;
    public static final int spacer = 2131558511;
    public static final int split_action_bar = 2131558412;
    public static final int src_atop = 2131558444;
    public static final int src_in = 2131558445;
    public static final int src_over = 2131558446;
    public static final int status_bar_latest_event_content = 2131558665;
    public static final int submit_area = 2131558543;
    public static final int switcher = 2131558571;
    public static final int tabMode = 2131558417;
    public static final int text = 2131558672;
    public static final int text2 = 2131558670;
    public static final int textSpacerNoButtons = 2131558519;
    public static final int time = 2131558565;
    public static final int title = 2131558509;
    public static final int title_template = 2131558514;
    public static final int topPanel = 2131558513;
    public static final int up = 2131558413;
    public static final int useLogo = 2131558424;
    public static final int where = 2131558566;
    public static final int withText = 2131558464;
    /**
     * wk_label is 2131558632, one below d0_label. This is why a loop over d0_label + i must start
     * from zero, not from -1.
     */
    public static final int wk_label = 2131558632;
    public static final int wrap_content = 2131558473;
}
