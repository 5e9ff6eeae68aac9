/*
 * Holds int identifiers for drawable names as public static fields of an abstract class, so
 * callers read them directly without an instance. The values increase down the list but with gaps.
 * They form several separate runs rather than one contiguous range, so an identifier cannot be
 * computed from a neighbour by adding an offset.
 */
package com.fendedex.fenix;

public abstract class R$drawable {
    /**
     * 2131231176 stands apart: the next field jumps to 2131231180, and no field in this class
     * takes the three values between them.
     */
    public static int euro_cash_loader = 2131231176;
    /**
     * Starts the longest run: from here through fenix_white_background_edit_text the values step
     * by one, 2131231180 to 2131231248, across 69 fields.
     */
    public static int fenix_12_12_down = 2131231180;
    public static int fenix_12_12_up = 2131231181;
    public static int fenix_background_border_dark = 2131231182;
    public static int fenix_background_border_edit_text_error = 2131231183;
    public static int fenix_background_border_light_gray = 2131231184;
    public static int fenix_background_edit_text = 2131231185;
    public static int fenix_background_edit_text_error = 2131231186;
    public static int fenix_background_edit_text_error_old = 2131231187;
    public static int fenix_border = 2131231188;
    public static int fenix_border_round_big = 2131231189;
    public static int fenix_border_round_medium = 2131231190;
    public static int fenix_border_round_small = 2131231191;
    public static int fenix_border_top_shadow = 2131231192;
    public static int fenix_border_top_shadow_darker = 2131231193;
    public static int fenix_checkbox = 2131231194;
    public static int fenix_checkbox_off = 2131231195;
    public static int fenix_checkbox_on = 2131231196;
    public static int fenix_custom_dialog_background = 2131231197;
    public static int fenix_custom_dialog_inset = 2131231198;
    public static int fenix_divider = 2131231199;
    public static int fenix_divider_light = 2131231200;
    public static int fenix_edit_text_progress = 2131231201;
    public static int fenix_error = 2131231202;
    public static int fenix_ic_arrow = 2131231203;
    public static int fenix_ic_danger = 2131231204;
    public static int fenix_ic_email = 2131231205;
    public static int fenix_ic_notification_warning = 2131231206;
    public static int fenix_ic_phone = 2131231207;
    public static int fenix_ic_radiobox_empty = 2131231208;
    public static int fenix_ic_radiobox_filled = 2131231209;
    public static int fenix_ic_session_desktop = 2131231210;
    public static int fenix_ic_session_desktop_browser = 2131231211;
    public static int fenix_ic_session_mobile = 2131231212;
    public static int fenix_ic_session_mobile_browser = 2131231213;
    public static int fenix_ic_warning_2 = 2131231214;
    public static int fenix_ic_x = 2131231215;
    public static int fenix_icon_arrow = 2131231216;
    public static int fenix_icon_arrow_down = 2131231217;
    public static int fenix_icon_arrow_left = 2131231218;
    public static int fenix_icon_arrow_up = 2131231219;
    public static int fenix_icon_bell = 2131231220;
    public static int fenix_icon_check = 2131231221;
    public static int fenix_icon_check_with_background = 2131231222;
    public static int fenix_icon_close = 2131231223;
    public static int fenix_icon_email = 2131231224;
    /**
     * The run continues unbroken here even though the neighbouring names are not in alphabetical
     * order. This field is 2131231225 and fenix_icon_happy is 2131231226, so values follow
     * declaration order rather than name order.
     */
    public static int fenix_icon_lanrator = 2131231225;
    public static int fenix_icon_happy = 2131231226;
    public static int fenix_icon_lock = 2131231227;
    public static int fenix_icon_phone = 2131231228;
    public static int fenix_icon_preview = 2131231229;
    public static int fenix_icon_preview_hide = 2131231230;
    public static int fenix_icon_small_lanrator = 2131231231;
    public static int fenix_icon_warning = 2131231232;
    public static int fenix_leaf = 2131231233;
    public static int fenix_notification_rounded_background = 2131231234;
    public static int fenix_oval = 2131231235;
    public static int fenix_oval_retry = 2131231236;
    public static int fenix_radio_selector = 2131231237;
    public static int fenix_rectangle = 2131231238;
    public static int fenix_rectangle_round_big = 2131231239;
    public static int fenix_rectangle_round_medium = 2131231240;
    public static int fenix_rectangle_round_small = 2131231241;
    public static int fenix_rectangle_round_x_small = 2131231242;
    public static int fenix_recycler_divider_vertical = 2131231243;
    public static int fenix_shadow = 2131231244;
    public static int fenix_tick_off = 2131231245;
    public static int fenix_tick_off_gray = 2131231246;
    public static int fenix_tick_on = 2131231247;
    public static int fenix_white_background_edit_text = 2131231248;
    /**
     * After the fenix run the values skip ahead: 2131231278 here, then the checkbox icons at
     * 2131231296 to 2131231298.
     */
    public static int icon_arrow_down = 2131231278;
    public static int icon_checkbox_indeterminate = 2131231296;
    public static int icon_checkbox_off = 2131231297;
    public static int icon_checkbox_on = 2131231298;
    /**
     * The radio icons form the last pair, 2131231434 and 2131231435, far above the checkbox
     * values.
     */
    public static int icon_radio_off = 2131231434;
    public static int icon_radio_on = 2131231435;
}
