/*
 * The shared, default-mapped table description for hall offer price ranks.
 */
package pl.lanrator.data.offer

val OfferPriceRankHallTable = OfferPriceRankHallTableImpl()
