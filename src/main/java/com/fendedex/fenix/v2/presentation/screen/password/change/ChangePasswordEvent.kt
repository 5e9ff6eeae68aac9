/*
 * Sealed event hierarchy whose one case, Changed, carries the password change flow mode.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

sealed class ChangePasswordEvent {
    data class Changed(val flowMode: FenixChangePasswordFlowMode) : ChangePasswordEvent()
}
