/*
 * Gson response with the same shape as the required-change response: one nullable
 * passwordChangeSuccess flag.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("passwordChangeSuccess")
    val passwordChangeSuccess: Boolean?,
)
