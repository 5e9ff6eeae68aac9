/*
 * Holds a sales representative session; Gson reads the two representative fields from capitalized
 * JSON names.
 */
package pl.lanrator.data.db

import com.google.gson.annotations.SerializedName

data class UserSalesRepSession(
    var login: String = "",
    var businessUnit: String = "",
    @SerializedName("RepresentativeId") val representativeId: String?,
    @SerializedName("RepresentativeType") val representativeType: String?
)
