/*
 * Waits for the view model's filter initialization job, then for the filters themselves, before
 * resetting them and expanding the filters bottom sheet.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal suspend fun runFilterClick(
    viewModel: pl.lanrator.ui.screens.offer.OfferScreenViewModel,
    filtersSheetState: BottomSheetState,
    filtersDelegate: State<Filters<*, List<Offer>>>,
) {
    viewModel.initializeFilters().join()
    delay(10)
    // The filters are read from the State after the join and delay, so the value current at that
    // moment is the one awaited and reset.
    filtersDelegate.value.awaitInitialized()
    filtersDelegate.value.resetTemp()
    filtersSheetState.expand()
}
