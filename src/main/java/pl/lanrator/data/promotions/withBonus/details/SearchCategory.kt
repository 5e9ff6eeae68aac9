/*
 * Gson-mapped named facet group holding a list of Value options.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class SearchCategory(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Values")
    val values: List<Value>?
)
