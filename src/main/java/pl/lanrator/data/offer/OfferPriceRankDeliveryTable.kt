/*
 * A shared, default-mapped table description for delivery offer price ranks.
 */
package pl.lanrator.data.offer

val OfferPriceRankDeliveryTable = OfferPriceRankDeliveryTableImpl()
