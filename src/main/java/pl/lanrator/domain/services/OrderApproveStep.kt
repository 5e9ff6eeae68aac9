package pl.lanrator.domain.services

/**
 * Step of an order approval (which dialog shows); [allowed] are the processes that may be in
 * progress at this step.
 */
enum class OrderApproveStep(val allowed: Array<OrderApproveProcess>) {
    Information(emptyArray()),
    Confirm(OrderApproveProcess.entries.toTypedArray()),
    InProgress(OrderApproveProcess.entries.toTypedArray()),
    Success(OrderApproveProcess.entries.toTypedArray()),
    Failure(OrderApproveProcess.entries.toTypedArray()),
}
