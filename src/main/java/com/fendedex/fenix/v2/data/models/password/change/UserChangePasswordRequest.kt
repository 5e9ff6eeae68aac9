/*
 * Gson request body that sends the current password and the new password together under camelCase
 * JSON keys.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

data class UserChangePasswordRequest(

    @SerializedName("currentPassword")
    val currentPassword: String,

    @SerializedName("newPassword")
    val newPassword: String,
)
