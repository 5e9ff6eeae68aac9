/*
 * Login response that Gson reads from the TokenResponse and UserInfoResponse keys; either part may
 * be null.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FenixLoginResponse(
    @SerializedName("TokenResponse")
    val tokenResponse: TokenResponse?,
    @SerializedName("UserInfoResponse")
    val userInfoResponse: UserInfoResponse?
) : Serializable
