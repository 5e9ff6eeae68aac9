/*
 * Holds the outcome of a user-info request; getUserInfo in UserRepository sets exactly one of
 * these fields and leaves the others null.
 */
package com.fendedex.fenix.v2.data.source.user

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

data class FenixUserInfoResult(
    val response: UserInfoResponse? = null,
    val exception: FenixApiException? = null,
    val error: FenixApiError? = null
)
