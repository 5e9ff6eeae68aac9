/*
 * Request body for sending a code, serialized by Gson with lowercase camel-case keys.
 */
package com.fendedex.fenix.v2.data.models.userForm

import com.google.gson.annotations.SerializedName

data class FenixSendCodeRequest(
    @SerializedName("dataKey")
    val dataKey: String?,
    @SerializedName("verificationMethod")
    val verificationMethod: String?
)
