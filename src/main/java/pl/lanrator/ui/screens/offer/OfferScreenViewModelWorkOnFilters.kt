/*
 * Runs the optional general filter callback first, then at most one further callback, chosen by
 * which filter source the view model currently prefers.
 */
package pl.lanrator.ui.screens.offer

suspend fun OfferScreenViewModel.workOnFilters(
    onEditFilters: (suspend () -> Unit)?,
    onEditOnlineFilters: (suspend () -> Unit)?,
    onEditOffilneFilters: (suspend () -> Unit)?
) {
    onEditFilters?.invoke()
    // Matched by equality against both sources; if the preferred source is neither, only the
    // general callback runs.
    if (prefferedOfferFiltersItemsSource.value == offerOnlineFilters) {
        onEditOnlineFilters?.invoke()
    } else if (prefferedOfferFiltersItemsSource.value == offerOfflineFilter) {
        onEditOffilneFilters?.invoke()
    }
}
