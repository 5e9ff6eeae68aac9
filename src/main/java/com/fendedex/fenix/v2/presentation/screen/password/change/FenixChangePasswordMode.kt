/*
 * Two-value switch for whether a password change needs the current password.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

enum class FenixChangePasswordMode {
    CURRENT_PASSWORD_REQUIRED,
    CURRENT_PASSWORD_NOT_REQUIRED
}
