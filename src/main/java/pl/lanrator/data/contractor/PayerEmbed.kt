/*
 * Exposes one shared payer column mapping with unprefixed names.
 */
package pl.lanrator.data.contractor

val PayerEmbed = PayerEmbedImpl()
