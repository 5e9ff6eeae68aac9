/*
 * User details parsed by Gson; representativeId is a String, whereas
 * ReportProblemParameters.salesRepId is an Int.
 */
package pl.lanrator.data.salesRep

import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("Login") val login: String,
    @SerializedName("RepresentativeId") val representativeId: String,
    @SerializedName("RepresentativeType") val representativeType: String
)
