/*
 * Holds a token login outcome with the same four fields as the login result, but with a
 * TokenResponse; all default to null or false.
 */
package com.fendedex.fenix.v2.data.source.auth

import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.login.TokenResponse
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

data class UserLoginTokenResult(
    val response: TokenResponse? = null,
    val error: FenixApiException? = null,
    val passwordRequirements: PasswordRequirements? = null,
    val fromRefresh: Boolean = false
)
