/*
 * Immutable login screen state, carrying the latest session auth state.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import com.fendedex.fenix.v2.data.session.FenixAuthState

data class LoginViewState(
    val invalidCredentials: Boolean = false,
    val invalidCredentialMessage: String? = null,
    val remainingLoginAttempts: Int? = null,
    val passwordChanged: Boolean = false,
    val inProgress: Boolean = false,
    val state: FenixAuthState? = null
) {
    /**
     * True unless state is an Error whose showFenixError is false; a null state also gives true.
     */
    val showFenixErrors = (state as? FenixAuthState.Error)?.showFenixError ?: true
}
