/*
 * Shared instance of the embedded status description, using its default mapping.
 */
package pl.lanrator.data.deals

val DealDetailStatusEmbed = DealDetailStatusEmbedImpl()
