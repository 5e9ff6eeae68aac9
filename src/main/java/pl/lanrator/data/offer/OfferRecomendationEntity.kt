/*
 * Implementation of OfferRecomendationDefinition with a required productId and nullable type,
 * text, colour, campaign and order.
 */
package pl.lanrator.data.offer

data class OfferRecomendationEntity(
        override val productId: String,
        override val type: OfferRecomendationType?,
        override val text: String?,
        override val labelColour: String?,
        override val campaignId: String?,
        override val order: Int?
) : OfferRecomendationDefinition
