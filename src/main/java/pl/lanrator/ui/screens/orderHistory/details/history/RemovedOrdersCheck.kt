package pl.lanrator.ui.screens.orderHistory.details.history

/**
 * Re-runs the all-gratises check whenever a new list of removed order-position ids arrives.
 */
private suspend fun OrderHistoryDetailsViewModel.onRemovedOrderIds(removedIds: List<Long>) {
    // The ids are ignored; only the arrival of a new list triggers the check.
    checkRemovedAllGratises()
}
