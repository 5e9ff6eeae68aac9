/*
 * Implementation of OfferRecomendationDefinition requiring a productId; every other field may be
 * null, matching OfferRecomendationEntity field for field.
 */
package pl.lanrator.data.offer

data class OfferRecomendationDeliveryEntity(
        override val productId: String,
        override val type: OfferRecomendationType?,
        override val text: String?,
        override val labelColour: String?,
        override val campaignId: String?,
        override val order: Int?
) : OfferRecomendationDefinition
