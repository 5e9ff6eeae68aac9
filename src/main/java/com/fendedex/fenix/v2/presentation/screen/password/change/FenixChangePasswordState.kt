/*
 * State for the password change screen, flagging while password requirements load.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

data class FenixChangePasswordState(
    val isRequirementsLoading: Boolean = false
)
