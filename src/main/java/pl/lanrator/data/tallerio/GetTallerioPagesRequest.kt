/*
 * Request body for fetching leaflet pages, written under the annotated JSON keys. By default it
 * asks for hall pages, no filters, the delivery channel and an empty branch, and salesChannel
 * stays mutable so callers can change it after building.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class GetTallerioPagesRequest(
    @SerializedName("phrase")
    val phrase: String? = null,
    @SerializedName("leafletId")
    val leafletId: Int? = null,
    @SerializedName("isHall")
    val isHall: Boolean = true,
    @SerializedName("filters")
    val filters: Boolean = false,
    @SerializedName("leafletFiltersParameters")
    val filterParameters: LeafletFiltersRequest? = null,
    @SerializedName("salesChannel")
    var salesChannel: SalesChannelType = SalesChannelType.DELIVERY,
    @SerializedName("branch")
    val branch: String = ""
)
