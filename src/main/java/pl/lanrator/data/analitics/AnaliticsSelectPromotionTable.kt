/*
 * Shared top-level AnaliticsSelectPromotionTableImpl instance using its default identity mapping.
 */
package pl.lanrator.data.analitics

val AnaliticsSelectPromotionTable = AnaliticsSelectPromotionTableImpl()
