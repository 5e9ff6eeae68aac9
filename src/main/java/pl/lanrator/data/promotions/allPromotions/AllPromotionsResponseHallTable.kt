/*
 * Exposes one shared AllPromotionsResponseHallTableImpl built with its default mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsResponseHallTable: AllPromotionsResponseHallTableImpl =
    AllPromotionsResponseHallTableImpl()
