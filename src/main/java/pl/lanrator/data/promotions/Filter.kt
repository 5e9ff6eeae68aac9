/*
 * Bundles promotion search criteria that Gson serializes under camelCase keys: optional search
 * text, a date range held as Long values, and lists of manufacturers, promotion types, boxes and
 * categories that default to empty.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("search")
    val search: String? = null,
    @SerializedName("dateFrom")
    val dateFrom: Long? = null,
    @SerializedName("dateTo")
    val dateTo: Long? = null,
    @SerializedName("manufacturers")
    val manufacturers: List<String> = listOf(),
    @SerializedName("promotionTypes")
    val promotionTypes: List<String> = listOf(),
    @SerializedName("promotionBoxes")
    val promotionBoxes: List<String> = listOf(),
    @SerializedName("categories")
    val categories: List<Category> = listOf()
)
