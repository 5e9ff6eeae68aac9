/*
 * Exposes one shared OfferPriceLadderDeliveryTableImpl instance for table access.
 */
package pl.lanrator.data.offer

val OfferPriceLadderDeliveryTable = OfferPriceLadderDeliveryTableImpl()
