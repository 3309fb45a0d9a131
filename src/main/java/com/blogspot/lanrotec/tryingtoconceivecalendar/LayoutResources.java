/*
 * Gives names to a set of int constants, one public static final field each. Callers use them as
 * plain values. Being compile-time constants, they are inlined where they are used, so a changed
 * value takes effect only in classes compiled after the change.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

/**
 * A final class with only static members. It holds no state and exists only to group the names.
 */
public final class LayoutResources {
    /**
     * The 25 fields from here to abc_select_dialog_material run consecutively from 2130903040 to
     * 2130903064.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * The values jump after this point: activity_main is 2130903068, not 2130903065, and the later
     * fields leave further gaps. Values cannot be computed from neighbouring names.
     */
    public static final int activity_main = 2130903068;
    public static final int bubble_event = 2130903071;
    public static final int cal_layout = 2130903072;
    public static final int day_activity = 2130903074;
    public static final int dialog_options_list = 2130903086;
    public static final int full_month_by_week = 2130903106;
    public static final int full_month_header = 2130903107;
    public static final int notification_media_action = 2130903119;
    public static final int notification_media_cancel_action = 2130903120;
    public static final int notification_template_big_media = 2130903121;
    public static final int notification_template_big_media_narrow = 2130903122;
    public static final int notification_template_lines = 2130903123;
    public static final int notification_template_media = 2130903124;
    public static final int notification_template_part_chronometer = 2130903125;
    public static final int notification_template_part_time = 2130903126;
    public static final int select_dialog_item_material = 2130903131;
    public static final int select_dialog_multichoice_material = 2130903132;
    public static final int select_dialog_singlechoice_material = 2130903133;
    /**
     * notification_template_media through notification_template_part_time are consecutive,
     * 2130903124 to 2130903126. Across the whole class, though, the values have gaps, such as
     * 2130903126 to 2130903131.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903134;
}
