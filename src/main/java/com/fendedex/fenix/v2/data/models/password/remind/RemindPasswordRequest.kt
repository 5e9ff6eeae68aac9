/*
 * Gson body for a password reminder, carrying an email or a phone number; both default to null.
 */
package com.fendedex.fenix.v2.data.models.password.remind

import com.google.gson.annotations.SerializedName

data class RemindPasswordRequest(
    @SerializedName("Email")
    val email: String? = null,

    @SerializedName("Phone")
    val phone: String? = null
)
