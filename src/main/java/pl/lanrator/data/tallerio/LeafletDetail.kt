/*
 * Holds one leaflet's details as Gson reads them from capitalised JSON keys.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle missing values; DateFrom
 * and DateTo stay raw strings and are not parsed here.
 */
data class LeafletDetail(
    @SerializedName("LeafletId") val leafletId: Int? = null,
    @SerializedName("CustomerId") val customerId: String? = null,
    @SerializedName("BU") val bu: String? = null,
    @SerializedName("DateFrom") val dateFrom: String? = null,
    @SerializedName("DateTo") val dateTo: String? = null,
    @SerializedName("PagesCount") val pagesCount: Int? = null,
    @SerializedName("Imported2") val imported2: Boolean? = null,
    @SerializedName("Pages") val pages: List<LeafletPage>? = null,
)
