/*
 * Declares thirteen named constants with no fields or behavior, so callers can only compare them
 * or use their names.
 */
package com.fendedex.fenix.v2.presentation

enum class FenixLaunchMode {
    Login,
    ChangePassword,
    AfterChangePassword,
    ChangePersonalInfo,
    DeleteAccount,
    DeleteAccountLoginRequired,
    AfterAccountDelete,
    ContactWithUs,
    PasswordRemind,
    PasswordRemindEnterData,
    PasswordRemindConfirmCode,
    LoginNotification,
    DataVerification,
}
