/*
 * Exposes one shared AllPromotionsSearchTableImpl built with its default mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsSearchTable: AllPromotionsSearchTableImpl = AllPromotionsSearchTableImpl()
