/*
 * Holds filter parameters that Gson writes and reads under capitalized JSON keys.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

/**
 * Search defaults to an empty string, while branch is nullable but has no default, so callers must
 * pass it.
 */
data class DeliveryFiltersParameters(

    @field:SerializedName("SalesChannel")
    val salesChannel: SalesChannelType,

    @field:SerializedName("AssortmentType")
    val assortmentType: Int,

    @field:SerializedName("Search")
    val search: String = "",

    @field:SerializedName("Branch")
    val branch: String?
)
