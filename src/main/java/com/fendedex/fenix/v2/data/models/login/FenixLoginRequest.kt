/*
 * Login request body that Gson writes with userName, password and clientId under those same JSON
 * keys.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class FenixLoginRequest(
    @SerializedName("userName")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientId")
    val clientId: String
)
