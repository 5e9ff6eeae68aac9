/*
 * Flags for the approval list screen; each defaults to false.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

data class OrderApprovalListState(
    val isLoading: Boolean = false,
    val hasAnyOrderToAccept: Boolean = false,
    val hasPermission: Boolean = false,
)
