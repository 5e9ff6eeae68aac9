/*
 * Two outcomes of code entry: an error, possibly with attempts exceeded, or success.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

sealed class CodePasswordEvent {
    data class Error(val isAttemptCountExceeded: Boolean = false) : CodePasswordEvent()
    data object Success : CodePasswordEvent()
}
