package pl.lanrator.domain.services

/**
 * What an order approval is doing: approving, rejecting, or deleting a product of the order.
 */
enum class OrderApproveProcess {
    Approve,
    Reject,
    DeleteProduct,
}
