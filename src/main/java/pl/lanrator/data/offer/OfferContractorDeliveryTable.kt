/*
 * Exposes one shared, unprefixed instance of the delivery table mapping.
 */
package pl.lanrator.data.offer

internal val OfferContractorDeliveryTable = OfferContractorDeliveryTableImpl()
