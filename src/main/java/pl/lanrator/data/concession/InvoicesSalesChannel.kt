package pl.lanrator.data.concession

/** The sales channel an invoice comes from; filters match it by name. */
enum class InvoicesSalesChannel {
    DELIVERY,
    HALL,
    PICKUP,
}
