/*
 * Holds one page of a paged listing of Item values, filled by Gson from the capitalised JSON keys
 * named in each SerializedName annotation.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the response reads as null.
 */
data class Products(
    @SerializedName("HasNextPage") val hasNextPage: Boolean?,
    @SerializedName("HasPreviousPage") val hasPreviousPage: Boolean?,
    @SerializedName("Items") val items: List<Item>?,
    @SerializedName("PageIndex") val pageIndex: Int?,
    @SerializedName("TotalCount") val totalCount: Int?,
    @SerializedName("TotalPages") val totalPages: Int?
)
