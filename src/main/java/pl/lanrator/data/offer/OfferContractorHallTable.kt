/*
 * Exposes one shared, unprefixed instance of the hall table mapping.
 */
package pl.lanrator.data.offer

internal val OfferContractorHallTable = OfferContractorHallTableImpl()
