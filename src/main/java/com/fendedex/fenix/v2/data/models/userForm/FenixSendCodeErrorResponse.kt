/*
 * Error body for a send-code call, carrying only a data key.
 */
package com.fendedex.fenix.v2.data.models.userForm

import com.google.gson.annotations.SerializedName

data class FenixSendCodeErrorResponse(
    @SerializedName("DataKey")
    val dataKey: String?
)
