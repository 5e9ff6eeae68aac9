/*
 * Code check reply; each field is nullable, and only IsAttemptCountExceeded uses a capitalized
 * key, so the mapping must keep these exact spellings.
 */
package com.fendedex.fenix.v2.data.models.password.reset

import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(

    @SerializedName("codeValid")
    val codeValid: Boolean?,

    @SerializedName("passwordChangeUrl")
    val passwordChangeUrl: String?,

    @SerializedName("IsAttemptCountExceeded")
    val isAttemptCountExceeded: Boolean?,
)
