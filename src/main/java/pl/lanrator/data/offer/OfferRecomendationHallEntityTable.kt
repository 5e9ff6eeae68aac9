/*
 * Shared default hall table descriptor, built with no prefix.
 */
package pl.lanrator.data.offer

val OfferRecomendationHallEntityTable = OfferRecomendationHallEntityTableImpl()
