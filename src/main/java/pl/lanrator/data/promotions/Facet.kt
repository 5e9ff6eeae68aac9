/*
 * A named facet read from JSON, with a list of values that defaults to empty.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class Facet(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Values")
    val values: List<Value> = listOf()
)
