/*
 * Holds int identifiers for plural-form names as non-final public static fields of an abstract
 * holder class.
 */
package com.fendedex.fenix;

public abstract class R$plurals {
    public static int fenix_change_password_active_devices = 2131689481;
    public static int fenix_change_password_active_sessions = 2131689482;
    public static int fenix_change_password_active_sessions_new_password = 2131689483;
    public static int fenix_change_password_dialog_second_extensions = 2131689484;
    public static int fenix_change_password_left_days = 2131689485;
    public static int fenix_change_password_remember_part2 = 2131689486;
    public static int fenix_change_password_sessions_log_header_end = 2131689487;
    public static int fenix_change_password_sessions_weeks = 2131689488;
    /**
     * The three login attempts entries take the last values, 2131689489 to 2131689491, after eight
     * change password entries starting at 2131689481.
     */
    public static int fenix_login_attempts_message = 2131689489;
    public static int fenix_login_attempts_prefix = 2131689490;
    public static int fenix_login_attempts_suffix = 2131689491;
}
