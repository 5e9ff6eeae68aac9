/*
 * Shared default instance of the delivery table, built with its unprefixed mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsPositionsDeliveryTable = AllPromotionsPositionsDeliveryTableImpl()
