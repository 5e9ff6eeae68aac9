/*
 * Five named reasons that SessionExpired.reason can hold, including a generic Other.
 */
package com.fendedex.fenix.v2.data.models.login

enum class SessionExpiredReason {
    AccountBlocked, PasswordChanged, ApplicationAccessLost, InvalidGrant, Other
}
