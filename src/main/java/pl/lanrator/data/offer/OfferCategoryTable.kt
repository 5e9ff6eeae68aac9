/*
 * One shared top-level instance of the category table description, with an unprefixed mapping.
 */
package pl.lanrator.data.offer

val OfferCategoryTable = OfferCategoryTableImpl()
