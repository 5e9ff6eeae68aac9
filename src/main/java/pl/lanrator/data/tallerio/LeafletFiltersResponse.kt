/*
 * Holds the parsed body of a leaflet filters response, with Gson reading each capitalised JSON key
 * into the matching field.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key leaves it null.
 */
data class LeafletFiltersResponse(
    @SerializedName("LeafletData")
    val leafletData: List<LeafletBoxByType>? = null,
    @SerializedName("SearchCategories")
    val searchCategories: List<SearchData>? = null,
    @SerializedName("SearchResponse")
    val searchResponse: List<SearchData>? = null,
    @SerializedName("FilterEndTallerioVisible")
    val filterEndTallerioVisible: Boolean? = null,
    @SerializedName("FilterNewTallerioVisible")
    val filterNewTallerioVisible: Boolean? = null,
)
