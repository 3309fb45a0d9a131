/*
 * Holds named int constants, grouped under one final class, that other code reads as static
 * fields. Each field is a compile-time constant, so javac copies its value into every class that
 * uses it, and it can serve as a switch case label. If a value changes, every class that uses it
 * must be recompiled. Otherwise that class keeps the old number.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

/**
 * The class is final and has only static fields, so it carries no per-instance state and cannot be
 * subclassed.
 */
public final class DimenResources {
    /**
     * The fields are not in numeric order. This one is 2131361795, the one two lines down is
     * 2131361793, and the smallest value, 2131361792, sits further down on
     * cycle_bitmap_half_height_divider.
     */
    public static final int abc_config_activityDefaultDur = 2131361795;
    public static final int abc_config_activityShortDur = 2131361796;
    public static final int abc_max_action_buttons = 2131361793;
    public static final int calendar_controls_animation_time = 2131361797;
    public static final int cancel_button_image_alpha = 2131361798;
    public static final int color_chip_all_day_height = 2131361799;
    public static final int color_chip_height = 2131361800;
    public static final int cycle_bitmap_half_height_divider = 2131361792;
    public static final int default_attendee_photo_alpha_level = 2131361801;
    /**
     * The values here run from 2131361792 to 2131361812, but 2131361803 is not used. Code that
     * steps from one constant to the next by adding 1 would land on a number with no name here.
     */
    public static final int event_info_desc_line_num = 2131361802;
    public static final int img_size_month_cycle = 2131361804;
    public static final int month_day_number_margin = 2131361805;
    public static final int noresponse_attendee_photo_alpha_level = 2131361806;
    public static final int status_bar_notification_info_maxnum = 2131361807;

    public static final int text_size_event_title = 2131361808;

    public static final int text_size_month_cycle_number = 2131361809;

    public static final int text_size_month_number = 2131361810;

    public static final int work_end_minutes = 2131361811;

    /**
     * work_start_minutes is declared after work_end_minutes and holds the higher value (2131361812
     * against 2131361811). Compare these by name, not by their numbers.
     */
    public static final int work_start_minutes = 2131361812;

}
