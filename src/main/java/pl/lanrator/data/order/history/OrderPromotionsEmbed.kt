/*
 * Shared default-mapping descriptor for the embedded promotion flags.
 */
package pl.lanrator.data.order.history

val OrderPromotionsEmbed = OrderPromotionsEmbedImpl()
