/*
 * Single shared instance of the delivery response table with default columns.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsResponseDeliveryTable: AllPromotionsResponseDeliveryTableImpl = AllPromotionsResponseDeliveryTableImpl()
