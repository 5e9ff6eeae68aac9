/*
 * Gson request body that pairs a reset token and a new password with a client id, all under
 * capitalized JSON keys.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequiredRequest(

    @SerializedName("ResetToken")
    val resetToken: String,

    @SerializedName("NewPassword")
    val newPassword: String,

    @SerializedName("ClientId")
    val clientId: String,
)
