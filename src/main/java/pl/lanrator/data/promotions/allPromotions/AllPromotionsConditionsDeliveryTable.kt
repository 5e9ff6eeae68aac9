/*
 * Shared table instance built with the default, unprefixed column mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsConditionsDeliveryTable = AllPromotionsConditionsDeliveryTableImpl()
