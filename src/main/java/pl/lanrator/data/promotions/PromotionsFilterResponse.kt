/*
 * Holds a parsed promotions query result: the matched items, facets for filtering, an optional
 * total count and optional from and to dates as Long values.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class PromotionsFilterResponse(
    @SerializedName("Items")
    val filterItems: List<FilterItem> = emptyList(),
    @SerializedName("Facets")
    val facets: List<Facet> = emptyList(),
    @SerializedName("Count")
    val count: Int? = null,
    @SerializedName("DateFrom")
    val dateFrom: Long? = null,
    @SerializedName("DateTo")
    val dateTo: Long? = null
)
