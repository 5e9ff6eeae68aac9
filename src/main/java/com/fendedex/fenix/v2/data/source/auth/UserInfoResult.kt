/*
 * Pairs a nullable user info response with an API error that defaults to null when omitted.
 */
package com.fendedex.fenix.v2.data.source.auth

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

data class UserInfoResult(
    val response: UserInfoResponse?,
    val error: FenixApiException? = null
)
