/*
 * Exposes one shared, default-mapped PromotionBoxHallTableImpl instance for queries.
 */
package pl.lanrator.data.promotions.boxes

val PromotionBoxHallTable = PromotionBoxHallTableImpl()
