package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator

/**
 * The offer top bar; the back button shows when the screen was pushed over another one.
 */
@Composable
internal fun OfferAppBar(
    lazyListState: LazyListState,
    onFilterClick: () -> Unit,
    bottomSheetState: BottomSheetState,
    searchData: SearchState,
    syncState: OfferSyncState,
    filtersApplied: Boolean,
    searchText: String,
    offerFilters: Filters<*, List<Offer>>,
) {
    val navigator = LocalHurtNavigator.current
    val backButtonVisible = remember(navigator) { mutableStateOf(navigator.canPop) }
    val topBar = OfferScreenContentTopBarLambda(
        listState = lazyListState,
        onFilterClick = onFilterClick,
        filtersSheetState = bottomSheetState,
        stateDelegate = rememberUpdatedState(searchData),
        syncStateDelegate = rememberUpdatedState(syncState),
        backButtonVisibleDelegate = backButtonVisible,
        queryDelegate = rememberUpdatedState(searchText),
        filtersDelegate = rememberUpdatedState(offerFilters)
    )
    topBar()
}
