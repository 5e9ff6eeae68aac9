/*
 * Session-expiry event whose login defaults to the current logged user's login, read when the
 * object is constructed.
 */
package com.fendedex.fenix.v2.data.models.login

import com.fendedex.fenix.v2.Fenix

data class SessionExpired(
    val reason: SessionExpiredReason,
    val fromInterceptor: Boolean,
    var login: String? = Fenix.credentials.logged?.login
)
