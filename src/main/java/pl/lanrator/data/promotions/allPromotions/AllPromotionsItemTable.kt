/*
 * Exposes a shared instance of AllPromotionsItemTableImpl with its default column mapping.
 */
package pl.lanrator.data.promotions.allPromotions

val AllPromotionsItemTable = AllPromotionsItemTableImpl()
