/*
 * Exposes one shared AllPromotionsItemDeliveryTableImpl instance that uses the default mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsItemDeliveryTable = AllPromotionsItemDeliveryTableImpl()
