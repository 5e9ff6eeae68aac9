/*
 * Exposes one shared instance of the invoice-number table with its default mapping.
 */
package pl.lanrator.data.order.history

val OrderInvoiceNumbersTable = OrderInvoiceNumbersTableImpl()
