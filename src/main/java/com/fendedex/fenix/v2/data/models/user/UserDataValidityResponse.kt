/*
 * Holds the result of a validity check: email and phone existence flags, overall success, a data
 * key and a verification method, with any missing field read as null.
 */
package com.fendedex.fenix.v2.data.models.user

import com.google.gson.annotations.SerializedName

data class UserDataValidityResponse(
    @SerializedName("emailExists") val emailExists: Boolean?,
    @SerializedName("phoneExists") val phoneExists: Boolean?,
    @SerializedName("dataValidationSuccess") val dataValidationSucces: Boolean?,
    @SerializedName("dataKey") val dataKey: String?,
    @SerializedName("verificationMethod") val verificationMethod: String?,
)
