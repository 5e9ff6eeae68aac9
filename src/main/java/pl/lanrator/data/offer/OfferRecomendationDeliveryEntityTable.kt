/*
 * Exposes one shared OfferRecomendationDeliveryEntityTableImpl instance built with its default
 * mapping.
 */
package pl.lanrator.data.offer

private val OfferRecomendationDeliveryEntityTable = OfferRecomendationDeliveryEntityTableImpl()

val offerRecomendationDeliveryEntityTable: OfferRecomendationDeliveryEntityTableImpl get() = OfferRecomendationDeliveryEntityTable
