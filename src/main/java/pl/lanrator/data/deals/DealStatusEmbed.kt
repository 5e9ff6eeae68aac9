/*
 * Gives the rest of the code one shared instance of DealStatusEmbedImpl with its default mapping.
 */
package pl.lanrator.data.deals

val DealStatusEmbed = DealStatusEmbedImpl()
