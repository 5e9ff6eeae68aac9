/*
 * Composable top-bar slot for the offer screen that shows TopBarOffer only under certain search,
 * timeout and sync conditions, and otherwise emits nothing. Every value is read from Compose state
 * during composition, so changes to any of them recompose this slot.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.Cfg
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.navigation.TopBarOffer

class OfferScreenContentTopBarLambda(
    private val listState: LazyListState,
    private val onFilterClick: () -> Unit,
    private val filtersSheetState: BottomSheetState,
    private val stateDelegate: State<SearchState>,
    private val syncStateDelegate: State<OfferSyncState>,
    private val backButtonVisibleDelegate: MutableState<Boolean>,
    private val queryDelegate: State<String>,
    private val filtersDelegate: State<Filters<*, List<Offer>>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any one condition is enough: result mode, a timeout count of two or more, or a sync
        // state of IN_PROGRESS or FIRST_ERROR. For example, a count of 1 with another sync state
        // and result mode off hides the bar.
        if (stateDelegate.value.isResultMode ||
            (Cfg.Flags.amountOfOfferTimeouts > 1) ||
            syncStateDelegate.value.states == OfferSyncSteps.IN_PROGRESS ||
            syncStateDelegate.value.states == OfferSyncSteps.FIRST_ERROR
            ) {
            TopBarOffer(
                isBackButtonVisible = backButtonVisibleDelegate.value,
                filters = filtersDelegate.value,
                searchQuery = queryDelegate.value,
                listState = listState,
                onValueChange = onFilterClick,
                filtersSheetState = filtersSheetState
            )
        }
    }
}
