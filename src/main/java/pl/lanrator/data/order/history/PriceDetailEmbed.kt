/*
 * Shared default instance of the embedded price-detail mapping, without prefix.
 */
package pl.lanrator.data.order.history

val PriceDetailEmbed = PriceDetailEmbedImpl()
