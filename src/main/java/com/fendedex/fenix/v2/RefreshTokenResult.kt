/*
 * Models each outcome of a token refresh as a sealed hierarchy, so a `when` over it must cover
 * every case.
 */
package com.fendedex.fenix.v2

import com.fendedex.fenix.v2.data.models.login.SessionExpiredReason
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

sealed class RefreshTokenResult {
    /**
     * Only Success carries both the access token and the refresh token.
     */
    data class Success(val accessToken: String, val refreshToken: String) : RefreshTokenResult()
    data object NotLogged : RefreshTokenResult()
    data object InvalidGrant : RefreshTokenResult()
    data class SesssionExpired(val cause: SessionExpiredReason) : RefreshTokenResult()
    /**
     * The exception is nullable, so a failure may come without a FenixApiException.
     */
    data class Failure(val exception: FenixApiException?) : RefreshTokenResult()
    data object InconsistentToken : RefreshTokenResult()
}
