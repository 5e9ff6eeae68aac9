/*
 * Shared BlockadeEmbedImpl instance with the default, unprefixed column names.
 */
package pl.lanrator.data.finance

val BlockadeEmbed = BlockadeEmbedImpl()
