/*
 * Shared instance of the table description with unprefixed column names.
 */
package pl.lanrator.data.promotions.modal

val PromotionModalKucTable = PromotionModalKucTableImpl()
