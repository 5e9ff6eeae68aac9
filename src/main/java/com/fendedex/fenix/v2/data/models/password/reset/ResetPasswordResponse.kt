/*
 * Password reset reply; its keys are lowercase camel case, unlike the request's capitalized keys,
 * and every field is nullable.
 */
package com.fendedex.fenix.v2.data.models.password.reset

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(

    @SerializedName("resetToken")
    val resetToken: String?,

    @SerializedName("resetType")
    val resetType: String?,

    @SerializedName("verifyUrl")
    val verifyUrl: String?
)
