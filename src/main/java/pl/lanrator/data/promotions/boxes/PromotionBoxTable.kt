/*
 * Exposes one shared PromotionBoxTableImpl instance with its default column mapping.
 */
package pl.lanrator.data.promotions.boxes

val PromotionBoxTable = PromotionBoxTableImpl()
