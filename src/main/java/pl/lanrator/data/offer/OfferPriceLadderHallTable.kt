/*
 * Shared instance of the table description for OfferPriceLadderHall, built with the default
 * mapping.
 */
package pl.lanrator.data.offer

val OfferPriceLadderHallTable = OfferPriceLadderHallTableImpl()
