/*
 * Gson model of application info: registration URL, regulation texts, email and phone regex
 * strings, and business-unit contacts; the Kotlin property rodo is read from the JSON key
 * rodoClause.
 */
package com.fendedex.fenix.v2.data.models

import com.fendedex.fenix.v2.data.models.contact.BusinessUnitResponse
import com.google.gson.annotations.SerializedName

data class ApplicationInfoResponse(
    @SerializedName("regUrl") val regUrl: String?,
    @SerializedName("rodoClause") val rodo: String?,
    @SerializedName("personalDataRegulations") val personalDataRegulations: String?,
    @SerializedName("contacts") val contacts: List<BusinessUnitResponse>,
    @SerializedName("emailRegex") val emailRegex: String?,
    @SerializedName("phoneRegex") val phoneRegex: String?
)
