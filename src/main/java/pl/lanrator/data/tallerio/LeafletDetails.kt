/*
 * Holds one leaflet's details as decoded by Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class LeafletDetails(
    @SerializedName("LeafletId")
    val leafletId: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("DateFromTimeStamp")
    val dateFrom: Long? = null,
    @SerializedName("DateToTimeStamp")
    val dateTo: Long? = null,
    @SerializedName("PagesCount")
    val pagesCount: Int? = null,
    @SerializedName("FirstPageFile")
    val firstPageFile: String? = null,
    @SerializedName("DaysToEnd")
    val daysToEnd: Int? = null,
    @SerializedName("IsEnd")
    val isEnd: Boolean? = null,
    @SerializedName("IsNew")
    val isNew: Boolean? = null,
    @SerializedName("IsPriceImported")
    val isPriceImported: Boolean? = null,
)
