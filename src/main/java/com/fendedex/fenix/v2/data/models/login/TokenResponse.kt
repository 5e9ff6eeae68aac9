/*
 * Holds the parsed reply of a login or token request, which Gson fills from JSON. It carries token
 * fields, the client IP and reference time, account-state flags, error details with the remaining
 * attempts, and a user status read through UserStatusAdapter. Every property is nullable, so keys
 * missing from a reply stay null instead of failing the parse.
 */
package com.fendedex.fenix.v2.data.models.login

import com.fendedex.fenix.v2.domain.rest.adapters.UserStatusAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String? /*SENSITIVE FIELD*/,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("scope")
    val scope: String?,

    @SerializedName("IP")
    val ip: String?,
    @SerializedName("RefDateTime")
    val refDateTime: String?,

    @SerializedName("AccountBlocked")
    val accountBlocked: Boolean?,
    @SerializedName("PasswordChanged")
    val passwordChanged: Boolean?,
    @SerializedName("ApplicationAccessLost")
    val applicationAccessLost: Boolean?,

    @SerializedName("error")
    val error: String?,
    @SerializedName("show_error_description")
    val showErrorDescription: Boolean?,
    @SerializedName("error_description")
    val errorDescription: String?,
    @SerializedName("remaining-login-attempts")
    val remainingLoginAttempts: Int?,

    @SerializedName("allow-next-login-attempt")
    val allowNextLoginAttempt: Boolean?,

    @JsonAdapter(UserStatusAdapter::class)
    @SerializedName("user-status")
    val userStatus: FenixUserStatus?
): Serializable {

    /**
     * Checks the flags in a fixed priority and treats null like false: with accountBlocked and
     * passwordChanged both true the result is AccountBlocked, and with all three null it is Other.
     */
    fun toExpiredReason(): SessionExpiredReason = when {
        accountBlocked == true -> SessionExpiredReason.AccountBlocked
        applicationAccessLost == true -> SessionExpiredReason.ApplicationAccessLost
        passwordChanged == true -> SessionExpiredReason.PasswordChanged
        else -> SessionExpiredReason.Other
    }
}
