/*
 * Gson response model; passwordChangeSuccess stays null when the field is absent.
 */
package com.fendedex.fenix.v1.data.model.password.reset

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("passwordChangeSuccess") val passwordChangeSuccess: Boolean?
)
