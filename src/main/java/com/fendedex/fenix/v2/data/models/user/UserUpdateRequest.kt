/*
 * Gson writes this update body with the keys Name and Surname, unlike the FirstName and LastName
 * keys of the validity request.
 */
package com.fendedex.fenix.v2.data.models.user

import com.google.gson.annotations.SerializedName

data class UserUpdateRequest(
    @SerializedName("Name") val name: String,
    @SerializedName("Surname") val lastName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Rodo") val rodo: Boolean,
)
