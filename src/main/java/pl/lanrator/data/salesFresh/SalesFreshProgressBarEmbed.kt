/*
 * Exposes one shared default instance of the progress-bar embedded mapping.
 */
package pl.lanrator.data.salesFresh

val SalesFreshProgressBarEmbed = SalesFreshProgressBarEmbedImpl()
