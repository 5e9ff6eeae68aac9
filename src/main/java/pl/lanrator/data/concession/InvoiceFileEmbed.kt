/*
 * Exposes one shared InvoiceFileEmbedImpl instance built with the default mapping.
 */
package pl.lanrator.data.concession

val InvoiceFileEmbed = InvoiceFileEmbedImpl()
