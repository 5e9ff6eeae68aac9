/*
 * Gson model with the same JSON keys as ApplicationInfoResponse, but its contacts list holds
 * voivodeship-grouped Contact entries instead of business units; rodo reads rodoClause.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class E360ApplicationInfoResponse(
    @SerializedName("regUrl")
    val regUrl: String?,
    @SerializedName("rodoClause")
    val rodo: String?,
    @SerializedName("personalDataRegulations")
    val personalDataRegulations: String?,
    @SerializedName("contacts")
    val contacts: List<Contact>,
    @SerializedName("emailRegex")
    val emailRegex: String?,
    @SerializedName("phoneRegex")
    val phoneRegex: String?
)
