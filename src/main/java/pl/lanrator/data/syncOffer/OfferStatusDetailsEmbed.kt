/*
 * Exposes one shared OfferStatusDetailsEmbedImpl instance as the top-level OfferStatusDetailsEmbed
 * value.
 */
package pl.lanrator.data.syncOffer

val OfferStatusDetailsEmbed = OfferStatusDetailsEmbedImpl()
