/*
 * Holds a login outcome: a response, an API error, password requirements and a refresh flag, each
 * defaulting to null or false.
 */
package com.fendedex.fenix.v2.data.source.auth

import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.login.FenixLoginResponse
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

data class UserLoginResult(
    val response: FenixLoginResponse? = null,
    val error: FenixApiException? = null,
    val passwordRequirements: PasswordRequirements? = null,
    val fromRefresh: Boolean = false
)
