/*
 * Request body naming the leaflet to fetch, optionally narrowed to given page numbers, a sales
 * channel and a branch.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

/**
 * leafletId, customerId and bu have no defaults, so each must be passed, even as null; both flags
 * default to true.
 */
data class LeafletDetailRequest(
    @SerializedName("leafletId") val leafletId: Int?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("bu") val bu: String?,
    @SerializedName("pageNumbers") val pageNumbers: List<Int>? = null,
    @SerializedName("pagesByPageId") val pagesByPageId: Boolean = true,
    @SerializedName("pageCount") val pageCount: Boolean = true,
    @SerializedName("salesChannel") val salesChannel: SalesChannelType? = null,
    @SerializedName("branch") val branch: String? = null
)
