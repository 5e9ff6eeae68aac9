/*
 * Exposes one shared unprefixed instance of the offer baseline table description.
 */
package pl.lanrator.data.offer

val OfferBaselineTable = OfferBaselineTableImpl()
