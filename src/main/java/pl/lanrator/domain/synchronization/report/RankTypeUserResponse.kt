/*
 * Gson response model with rank and type names and their ids for two schemes, read from
 * capitalized JSON keys. The id field has no SerializedName, so it is read from the key "id".
 */
package pl.lanrator.domain.synchronization.report

import com.google.gson.annotations.SerializedName

data class RankTypeUserResponse (
    val id: Int,
    @SerializedName("FenixRank")
    val fenixRank: String?,
    @SerializedName("FenixRankId")
    val fenixRankId: Int?,
    @SerializedName("FenixType")
    val fenixType: String?,
    @SerializedName("FenixTypeId")
    val fenixTypeId: Int?,
    @SerializedName("EplRank")
    val eplRank: String?,
    @SerializedName("EplRankId")
    val eplRankId: Int?,
    @SerializedName("EplType")
    val eplType: String?,
    @SerializedName("EplTypeId")
    val eplTypeId: Int?
)
