package pl.lanrator.ui.screens.orderHistory.details.history

/**
 * Resets the editing timeout on every tick.
 */
private suspend fun OrderHistoryDetailsViewModel.onTimeoutTick(tick: Long) {
    // The tick value is ignored, so any emission restarts the timeout.
    editResetTimeout()
}
