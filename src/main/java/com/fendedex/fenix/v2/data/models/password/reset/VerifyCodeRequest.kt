/*
 * Gson body for checking a code, which sends a reset token with the entered code and a client id,
 * all required.
 */
package com.fendedex.fenix.v2.data.models.password.reset

import com.google.gson.annotations.SerializedName

data class VerifyCodeRequest(

    @SerializedName("ResetToken")
    val resetToken: String,

    @SerializedName("Code")
    val code: String,

    @SerializedName("ClientId")
    val clientId: String
)
