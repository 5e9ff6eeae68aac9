/*
 * Pairs one OrderHeader with a list of OrderInvoiceNumbers entries.
 */
package pl.lanrator.data.order.history

data class OrderHeaderWithInvoices(
    val header: OrderHeader,

    val invoiceNumbers: List<OrderInvoiceNumbers>

)
