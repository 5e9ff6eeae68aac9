/*
 * Pushes a one-off request for the day-hits bottom sheet onto the view model's events without
 * suspending.
 */
package pl.lanrator.ui.screens.basket.summary

private fun SummaryViewModel.emitDayHitsSheet() {
    _events.tryEmit(SummaryViewModel.SummaryEvents.ShowDayHitsBottomSheet)
}
