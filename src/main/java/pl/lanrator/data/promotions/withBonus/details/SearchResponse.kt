/*
 * Gson-mapped named facet group holding ValueX options, which compare by name only.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Values")
    val values: List<ValueX>?
)
