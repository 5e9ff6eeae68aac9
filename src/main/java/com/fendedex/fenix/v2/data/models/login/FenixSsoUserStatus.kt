/*
 * Maps each SSO account state to a signed integer code: zero for OK and negative values for
 * password or account conditions.
 */
package com.fendedex.fenix.v2.data.models.login

enum class FenixSsoUserStatus(val status: Int) {
    OK(0),
    PASSWORD_NEW_USER_CHANGE_REQUIRED(-1),
    PASSWORD_EXPIRED_CHANGE_REQUIRED(-2),
    PASSWORD_RESET_BY_USER(-3),
    PASSWORD_RESET_BY_ADMIN(-4),
    PASSWORD_ADMIN_RESET_CHANGE_REQUIRED(-8),

    ACCOUNT_INACTIVE(-5),
    ACCOUNT_BLOCKED(-6),
    ACCOUNT_DELETED(-7)
}
