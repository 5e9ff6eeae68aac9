/*
 * Shared default StockLevelEmbedImpl instance, built with its default unprefixed mapping.
 */
package pl.lanrator.data.offer

val StockLevelEmbed = StockLevelEmbedImpl()
