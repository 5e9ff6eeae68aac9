/*
 * Orders OrderInvoiceNumbers by invoiceNumber through compareValues, where null sorts before any
 * non-null number.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.data.order.history.OrderInvoiceNumbers

class InvoiceNumberComparator : Comparator<OrderInvoiceNumbers> {
    override fun compare(o1: OrderInvoiceNumbers, o2: OrderInvoiceNumbers) =
        compareValues(o1.invoiceNumber, o2.invoiceNumber)
}
