/*
 * Holds one product recommendation read from JSON by Gson, each key mapped onto an
 * OfferRecomendationDefinition property; order has no key annotation and is matched by field name.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferContractorRecomendations(
    @SerializedName("ProductId")
    override val productId: String = "",
    @SerializedName("Type")
    override val type: OfferRecomendationType? = null,
    @SerializedName("Text")
    override val text: String? = null,
    @SerializedName("LabelColour")
    override val labelColour: String? = null,
    @SerializedName("CampaignId")
    override val campaignId: String? = null,
    override val order: Int? = null
): OfferRecomendationDefinition
