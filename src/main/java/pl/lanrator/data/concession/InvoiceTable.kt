/*
 * Exposes one shared InvoiceTableImpl instance that callers use as the Invoice table.
 */
package pl.lanrator.data.concession

val InvoiceTable = InvoiceTableImpl()
