/*
 * Shared default instance of the promotions embedded-column mapping, using the unprefixed keys.
 */
package pl.lanrator.data.offer

val PromotionsEmbed = PromotionsEmbedImpl()
