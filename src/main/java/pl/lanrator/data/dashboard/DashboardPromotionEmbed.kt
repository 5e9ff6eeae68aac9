/*
 * Shared default instance of the promotion embed, with unprefixed column names.
 */
package pl.lanrator.data.dashboard

val DashboardPromotionEmbed = DashboardPromotionEmbedImpl()
