/*
 * A single shared badge mapping, built with the default column pairs.
 */
package pl.lanrator.data.tallerio

val LeafletBadgeEmbed = LeafletBadgeEmbedImpl()
