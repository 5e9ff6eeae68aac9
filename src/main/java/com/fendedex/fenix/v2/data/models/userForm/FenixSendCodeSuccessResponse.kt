/*
 * Success body for a send-code call, holding the CodeSent flag.
 */
package com.fendedex.fenix.v2.data.models.userForm

import com.google.gson.annotations.SerializedName

data class FenixSendCodeSuccessResponse(
    @SerializedName("CodeSent")
    val codeSent: Boolean?
)
