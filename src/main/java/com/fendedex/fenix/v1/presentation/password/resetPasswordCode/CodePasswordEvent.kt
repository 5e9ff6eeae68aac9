/*
 * Outcome of a reset-code check, either success or failure with attempt-limit flag.
 */
package com.fendedex.fenix.v1.presentation.password.resetPasswordCode

sealed class CodePasswordEvent {
    data class Error(val isAttemptCountExceeded: Boolean) : CodePasswordEvent()
    object Success : CodePasswordEvent()
}
