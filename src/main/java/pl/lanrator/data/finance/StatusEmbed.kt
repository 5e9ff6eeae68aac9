/*
 * One default-mapped instance; withPrefix returns renamed copies and leaves it unchanged.
 */
package pl.lanrator.data.finance

val StatusEmbed = StatusEmbedImpl()
