/*
 * One leaflet page as read through Gson: leaflet name and id, a date range stored as two Long
 * values, a page number and an image URL. Each field stays null when absent.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

data class GetTallerioPagesResponse(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("LeafletId")
    val leafletId: Int? = null,
    @SerializedName("DateFrom")
    val dateFrom: Long? = null,
    @SerializedName("DateTo")
    val dateTo: Long? = null,
    @SerializedName("Page")
    val page: Int? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null
)
