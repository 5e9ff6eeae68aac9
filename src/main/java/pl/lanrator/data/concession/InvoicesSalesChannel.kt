package pl.lanrator.data.concession

import pl.lanrator.R

/** The sales channel an invoice comes from; filters match it by name. */
enum class InvoicesSalesChannel(val iconSalesChannel: Int) {
    DELIVERY(R.drawable.icon_order_mode_delivery),
    HALL(R.drawable.icon_order_mode_hall),
    PICKUP(R.drawable.icon_order_mode_pickup),
}
