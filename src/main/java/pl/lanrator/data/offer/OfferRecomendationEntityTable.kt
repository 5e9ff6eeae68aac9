/*
 * Shared default instance of the table descriptor, built with no prefix.
 */
package pl.lanrator.data.offer

val OfferRecomendationEntityTable = OfferRecomendationEntityTableImpl()
