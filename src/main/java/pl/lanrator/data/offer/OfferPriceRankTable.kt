/*
 * Exposes one shared OfferPriceRankTableImpl built with its default mapping.
 */
package pl.lanrator.data.offer

private val OfferPriceRankTable = OfferPriceRankTableImpl()

val offerPriceRankTable: OfferPriceRankTableImpl get() = OfferPriceRankTable
