/*
 * Shared default price ladder header embed whose column names carry no prefix.
 */
package pl.lanrator.data.offer

val PriceLadderHeaderEmbed = PriceLadderHeaderEmbedImpl()
