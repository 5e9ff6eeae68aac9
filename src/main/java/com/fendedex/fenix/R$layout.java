/*
 * Holds int identifiers for layout names as public static fields of an abstract class, accessed
 * statically. The fields are not final, so any code in the program may reassign them. Reads see
 * the latest value rather than one fixed when the reading code was compiled. All 43 values form
 * one unbroken ascending run.
 */
package com.fendedex.fenix;

public abstract class R$layout {
    /**
     * Adding a field's zero-based position in this list to this first value, 2131558448, gives
     * that field's value. For example fenix_login_page, at position 26, holds 2131558474.
     */
    public static int fenix_activity = 2131558448;
    public static int fenix_change_password_page = 2131558449;
    public static int fenix_change_password_sessions_active_box = 2131558450;
    public static int fenix_change_password_sessions_active_box_info = 2131558451;
    public static int fenix_contact_page = 2131558452;
    public static int fenix_data_completion_form_contact_data = 2131558453;
    /**
     * The seven fenix_data_completion_form entries occupy 2131558453 through 2131558459 in
     * declaration order.
     */
    public static int fenix_data_completion_form_custom_dialog = 2131558454;
    public static int fenix_data_completion_form_enter_code = 2131558455;
    public static int fenix_data_completion_form_finish = 2131558456;
    public static int fenix_data_completion_form_personal_data = 2131558457;
    public static int fenix_data_completion_form_personal_data_processing = 2131558458;
    public static int fenix_data_completion_form_verification_method = 2131558459;
    public static int fenix_delete_account_page = 2131558460;
    public static int fenix_delete_account_prompt = 2131558461;
    public static int fenix_edit_text = 2131558462;
    public static int fenix_enter_reset_password_code = 2131558463;
    public static int fenix_error_communicate = 2131558464;
    public static int fenix_footer_button_view = 2131558465;
    public static int fenix_footer_buttons_view = 2131558466;
    public static int fenix_footer_view = 2131558467;
    public static int fenix_fragment = 2131558468;
    public static int fenix_intl_phone_input = 2131558469;
    public static int fenix_item_business_unit = 2131558470;
    public static int fenix_item_contact = 2131558471;
    public static int fenix_item_department = 2131558472;
    public static int fenix_login_attempts_error_box = 2131558473;
    public static int fenix_login_page = 2131558474;
    public static int fenix_notification = 2131558475;
    public static int fenix_notification_change_pass_date = 2131558476;
    public static int fenix_personal_data_page = 2131558477;
    public static int fenix_phone_edit_text = 2131558478;
    public static int fenix_progress_bar = 2131558479;
    public static int fenix_remind_password_enter_data_page = 2131558480;
    public static int fenix_remind_password_page = 2131558481;
    public static int fenix_remind_password_sent_page = 2131558482;
    public static int fenix_rodo_page = 2131558483;
    public static int fenix_session_item = 2131558484;
    public static int fenix_shadow = 2131558485;
    public static int fenix_tick_item = 2131558486;
    public static int fenix_toolbar = 2131558487;
    public static int fenix_user_contact_page = 2131558488;
    public static int fenix_user_info_edit_text = 2131558489;
    /**
     * The final entry, 2131558490, is the 43rd value and closes the run.
     */
    public static int fenix_user_info_page = 2131558490;
}
