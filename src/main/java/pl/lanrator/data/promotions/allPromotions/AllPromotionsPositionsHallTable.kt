/*
 * Shared default hall table instance, built with the unprefixed mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsPositionsHallTable = AllPromotionsPositionsHallTableImpl()
