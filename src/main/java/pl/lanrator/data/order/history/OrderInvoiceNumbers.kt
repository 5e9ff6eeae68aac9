/*
 * Holds one invoice-number record for an order header, filled from JSON whose PascalCase keys map
 * to these camelCase fields.
 */
package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName

class OrderInvoiceNumbers(

    @SerializedName("OrderInvoiceId")
    var orderInvoiceId: Long = 0L,

    @SerializedName("OrderHeaderId")
    var orderHeaderId: Long = 0L,

    @SerializedName("InvoiceNumber")
    var invoiceNumber: String? = null,

    @SerializedName("DisplayInvoiceNumber")
    var displayInvoiceNumber: String? = null
)
