/*
 * Request body pairing a code with its data key for verification.
 */
package com.fendedex.fenix.v2.data.models.userForm

import com.google.gson.annotations.SerializedName

data class FenixVerifyCodeRequest(
    @SerializedName("dataKey")
    val dataKey: String?,
    @SerializedName("code")
    val code: String?
)
