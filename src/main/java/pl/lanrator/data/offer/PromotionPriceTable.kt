/*
 * Exposes one shared PromotionPriceTableImpl instance built with its default, unprefixed mapping.
 */
package pl.lanrator.data.offer

val PromotionPriceTable = PromotionPriceTableImpl()
