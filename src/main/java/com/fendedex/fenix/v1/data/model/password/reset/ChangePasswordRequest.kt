/*
 * Gson request body carrying reset token, new password and client id under capitalized JSON keys.
 */
package com.fendedex.fenix.v1.data.model.password.reset

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("ResetToken") val resetToken: String,
    @SerializedName("NewPassword") val newPassword: String,
    @SerializedName("ClientId") val clientId: String
)
