/*
 * Exposes one shared AllPromotionsResponseTableImpl built with its default mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsResponseTable: AllPromotionsResponseTableImpl = AllPromotionsResponseTableImpl()
