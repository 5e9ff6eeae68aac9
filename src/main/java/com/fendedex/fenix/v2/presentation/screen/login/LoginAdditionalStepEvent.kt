/*
 * Lists the outcomes a login flow can report besides plain success. Object cases are fixed
 * signals. Data cases carry the user info, credentials, token or day count that the next step
 * needs.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials

sealed class LoginAdditionalStepEvent {
    object PasswordChanged : LoginAdditionalStepEvent()
    object AccountBlocked : LoginAdditionalStepEvent()

    object AccountBlockedNoMoreRetry : LoginAdditionalStepEvent()

    object AccountBlockedFromApi : LoginAdditionalStepEvent()
    object InvalidGrant : LoginAdditionalStepEvent()
    object ApplicationAccessLost : LoginAdditionalStepEvent()
    data class ChangePassword(
        val updateUserData: Boolean,
        val userResponse: UserInfoResponse?,
        val credentials: FenixLoginCredentials?
    ) : LoginAdditionalStepEvent()

    /**
     * credentials is private, so receivers can read only userResponse, but credentials still
     * counts in equals, hashCode and toString.
     */
    data class UpdateUserInfo(
        val userResponse: UserInfoResponse,
        private val credentials: FenixLoginCredentials?
    ) : LoginAdditionalStepEvent()

    /**
     * Only daysLeft is required; credentials, accessToken and userResponse may each be null.
     */
    data class ShowIncomingRequiredPass(
        val daysLeft: Int,
        val credentials: FenixLoginCredentials?,
        val accessToken: String?,
        val userResponse: UserInfoResponse?
    ) : LoginAdditionalStepEvent()
}
