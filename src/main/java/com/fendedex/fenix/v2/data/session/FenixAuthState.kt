/*
 * Defines every authentication outcome as a sealed class, so a `when` over it can be exhaustive;
 * each subtype carries only the data its outcome needs, such as attempts left, tokens, credentials
 * or the current user.
 */
package com.fendedex.fenix.v2.data.session

import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.login.TokenResponse
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials

sealed class FenixAuthState {
    /**
     * attemptsLeft stays null unless passed, but message has no default and must always be
     * supplied, even as null.
     */
    data class UnAuthorized(val attemptsLeft: Int? = null, val message: String?) : FenixAuthState()

    data object Exception : FenixAuthState()

    data object AccountBlocked : FenixAuthState()

    data object AccountBlockedNoMoreRetry : FenixAuthState()

    data object AccountBlockedFromApi : FenixAuthState()

    data class ShowIncomingRequirePassChange(
        val user: FenixCurrentUser? = null,
        val daysLeft: Int,
        val token: TokenResponse,
        val credentials: FenixLoginCredentials?,
        val userResponse: UserInfoResponse?,
    ) : FenixAuthState()

    /**
     * changePassword defaults to fillInfo, so passing only fillInfo = true also yields
     * changePassword = true; with neither passed, both are false.
     */
    data class ExtraStep(
        val user: FenixCurrentUser? = null,
        val response: UserInfoResponse,
        val token: String,
        val credentials: FenixLoginCredentials?,
        val requirements: PasswordRequirements?,
        val fillInfo: Boolean = false,
        val changePassword: Boolean = fillInfo,
    ) : FenixAuthState()

    data object PasswordChanged : FenixAuthState()

    data object InvalidGrant : FenixAuthState()

    /**
     * user may still be null here, and offline has no default.
     */
    data class Authorized(val user: FenixCurrentUser?, val offline: Boolean) : FenixAuthState()

    data object ApplicationAccessLost : FenixAuthState()

    /**
     * Only exception is required; showFenixError defaults to true and attemptsLeft to null.
     */
    data class Error(
        val exception: Throwable?,
        val showFenixError: Boolean = true,
        val attemptsLeft: Int? = null,
    ) : FenixAuthState()
}
