/*
 * Wraps the reset token, which Gson maps to the key resetToken.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class PasswordRequirementsRequest (
    @SerializedName("resetToken") var resetToken: String
)
