/*
 * Gson response with one nullable flag, which stays null when the JSON omits
 * passwordChangeSuccess.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequiredResponse(

    @SerializedName("passwordChangeSuccess")
    val passwordChangeSuccess: Boolean?,
)
