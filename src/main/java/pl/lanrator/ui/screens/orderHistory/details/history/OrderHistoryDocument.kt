package pl.lanrator.ui.screens.orderHistory.details.history

import java.util.UUID

/**
 * Holds two invoice numbers; id defaults to a fresh random UUID.
 */
data class OrderHistoryDocument(
    val id: UUID = UUID.randomUUID(),
    val invoiceNumber: String,
    val hallInvoiceNumber: String,
)
