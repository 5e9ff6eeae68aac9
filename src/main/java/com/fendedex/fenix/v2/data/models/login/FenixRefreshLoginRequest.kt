/*
 * Request body that pairs a refresh token with a client id, both non-null strings.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class FenixRefreshLoginRequest(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("clientId")
    val clientId: String
)
