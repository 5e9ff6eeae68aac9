/*
 * Gson request body that holds only the new password, keyed newPassword in camelCase.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

data class RequiredChangePasswordRequest(
    @SerializedName("newPassword")
    val newPassword: String,
)
