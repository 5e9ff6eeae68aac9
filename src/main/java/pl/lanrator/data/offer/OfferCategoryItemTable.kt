/*
 * One shared top-level instance of the item table description, with an unprefixed mapping.
 */
package pl.lanrator.data.offer

val OfferCategoryItemTable = OfferCategoryItemTableImpl()
