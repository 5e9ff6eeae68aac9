/*
 * Shared default instance of the link table, with each key mapped to a column of the same name.
 */
package pl.lanrator.data.promotions.boxes

val PromotionBoxDeliveryWithProductOfferTable = PromotionBoxDeliveryWithProductOfferTableImpl()
