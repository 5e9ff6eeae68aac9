/*
 * Exposes one shared PromotionBoxWithProductOfferTableImpl instance with default mapping.
 */
package pl.lanrator.data.promotions.boxes

val PromotionBoxWithProductOfferTable = PromotionBoxWithProductOfferTableImpl()
