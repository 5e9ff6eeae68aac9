package pl.lanrator.ui.screens.orderHistory.details.history

// Loads the details of the order the screen was opened for.
internal fun fetchInitialData(
    viewModel: OrderHistoryDetailsViewModel,
    screen: OrderDetailsScreen,
) {
    // Ids and editMode pass through unchanged; both ids may be null with the defaults.
    viewModel.fetchData(screen.orderIdx, screen.orderId, screen.editMode)
}
