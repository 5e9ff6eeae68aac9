/*
 * Gson fills each field from the matching capitalised JSON key, and a key absent from the JSON
 * leaves its field null.
 */
package com.fendedex.fenix.v2.data.models.user

import com.google.gson.annotations.SerializedName

data class UserDataValidityError(
    @SerializedName("FirstName") val firstNameRequired: String?,
    @SerializedName("LastName") val lastNameRequired: String?,
    @SerializedName("Email") val emailRequired: String?,
    @SerializedName("Phone") val phoneRequired: String?
)
