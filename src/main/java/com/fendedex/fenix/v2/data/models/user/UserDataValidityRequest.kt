/*
 * Gson serialises these fields as FirstName, LastName, Email and Phone, the same keys the validity
 * error reads.
 */
package com.fendedex.fenix.v2.data.models.user

import com.google.gson.annotations.SerializedName

data class UserDataValidityRequest(
    @SerializedName("FirstName") val name: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Phone") val phone: String,
)
