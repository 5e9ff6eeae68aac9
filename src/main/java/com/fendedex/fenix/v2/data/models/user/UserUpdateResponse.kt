/*
 * Gson maps a user update reply: a success flag plus per-field validation errors.
 */
package com.fendedex.fenix.v2.data.models.user

import com.google.gson.annotations.SerializedName

data class UserUpdateResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Errors")
    val errors: List<UserValidationErrorResponse>?
)
