/*
 * Shared, unprefixed instance of the OfferDelivery table mapping.
 */
package pl.lanrator.data.offer

val OfferDeliveryTable = OfferDeliveryTableImpl()
