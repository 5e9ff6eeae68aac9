/*
 * Gson body for starting a password reset; all three values are required non-null strings, sent
 * under ResetObject, ClientId and ResetMethod.
 */
package com.fendedex.fenix.v2.data.models.password.reset

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("ResetObject")
    val resetObject: String,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("ResetMethod")
    val resetMethod: String,
)
