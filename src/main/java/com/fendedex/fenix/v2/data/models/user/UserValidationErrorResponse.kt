/*
 * One validation error as Gson reads it, a field name and its readable message.
 */
package com.fendedex.fenix.v2.data.models.user

import com.google.gson.annotations.SerializedName

data class UserValidationErrorResponse(
    @SerializedName("Field")
    val field: String?,
    @SerializedName("MessageReadable")
    val message: String?
)
