/*
 * Recommendation as read from JSON by Gson, whose capitalised names map to these properties; every
 * field is nullable and defaults to null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferRecomendation(
        @SerializedName(value = "Index") val index: String? = null,
        @SerializedName(value = "Text") val text: String? = null,
        @SerializedName(value = "LabelColour") val labelColour: String? = null,
        @SerializedName(value = "CampaignId") val campaignId: String? = null,
        @SerializedName(value = "Order") val order: Int? = null
)
