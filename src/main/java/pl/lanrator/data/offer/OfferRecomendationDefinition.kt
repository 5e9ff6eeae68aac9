/*
 * Common read-only shape of a product's recommendation, implemented by entity classes.
 */
package pl.lanrator.data.offer

interface OfferRecomendationDefinition {
    val productId: String
    val type: OfferRecomendationType?
    val text: String?
    val labelColour: String?
    val campaignId: String?
    val order: Int?
}
