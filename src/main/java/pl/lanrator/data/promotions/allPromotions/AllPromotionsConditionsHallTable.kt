/*
 * Shared default instance with the unprefixed mapping; withPrefix derives prefixed copies.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsConditionsHallTable = AllPromotionsConditionsHallTableImpl()
