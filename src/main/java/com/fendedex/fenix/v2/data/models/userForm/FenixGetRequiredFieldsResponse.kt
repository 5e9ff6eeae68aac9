/*
 * Gson maps which form fields must be filled; each flag is nullable, so a key absent from the JSON
 * leaves it null rather than false.
 */
package com.fendedex.fenix.v2.data.models.userForm

import com.google.gson.annotations.SerializedName

data class FenixGetRequiredFieldsResponse(
    @SerializedName("requireFirstName")
    val requireFirstName: Boolean?,
    @SerializedName("requireLastName")
    val requireLastName: Boolean?,
    @SerializedName("requireEmail")
    val requireEmail: Boolean?,
    @SerializedName("requirePhone")
    val requirePhone: Boolean?,
    @SerializedName("requireEmailOrPhone")
    val requireEmailOrPhone: Boolean?
)
