/*
 * Row model for hall recommendations: productId is required, and every other field may be null.
 */
package pl.lanrator.data.offer

data class OfferRecomendationHallEntity(
  override val productId: String,
  override val type: OfferRecomendationType?,
  override val text: String?,
  override val labelColour: String?,
  override val campaignId: String?,
  override val order: Int?,
) : OfferRecomendationDefinition
