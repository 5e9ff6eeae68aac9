/*
 * Single shared instance of the positions table mapping with default columns.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsPositionsTable: AllPromotionsPositionsTableImpl = AllPromotionsPositionsTableImpl()
