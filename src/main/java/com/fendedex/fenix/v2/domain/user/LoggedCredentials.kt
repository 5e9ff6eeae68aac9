/*
 * Session credentials; tokenWithBearer gives the token in Bearer header form.
 */
package com.fendedex.fenix.v2.domain.user

data class LoggedCredentials(
    val login: String,
    val token: String,
    val refreshToken: String,
) {
    val tokenWithBearer: String
        get() = "Bearer $token"
}
