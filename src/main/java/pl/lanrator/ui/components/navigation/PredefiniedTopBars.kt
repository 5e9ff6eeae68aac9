/*
 * Four composable presets that each call the shared TopBar with a fixed mix of back action, scroll
 * tracking, search and filter settings. Back handling reads the navigator from the
 * LocalHurtNavigator composition local, so these must run inside a composition that provides it.
 * Callers pick a preset and supply only scroll state and a few options.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator

/**
 * The argument named scrollState goes to TopBar's lazyListState, and scrollBehavior goes to its
 * scrollState, so either a lazy list or a plain scroll container can drive the bar.
 */
@Composable
fun TopBarSimpleWithBack(
    scrollState: LazyListState? = null,
    scrollBehavior: ScrollState? = null,
    shouldDim: Boolean? = null,
) {
    // The navigator is read while composing, and the back lambda captures it, so pop runs on this
    // instance when back is tapped.
    val navigator = LocalHurtNavigator.current
    TopBar(
        backAction = { navigator.pop() },
        lazyListState = scrollState,
        scrollState = scrollBehavior,
    )
}

/**
 * A null shadowType passed here still ends up as ShadowType.NEVER, because it is coalesced before
 * reaching TopBar.
 */
@Composable
fun TopBarWithHeader(
    onBackPressed: (() -> Unit)? = null,
    shouldDimOnExit: Boolean? = null,
    listState: LazyListState? = null,
    scrollState: ScrollState? = null,
    isSearchingEnabled: Boolean = false,
    isModuleFavoritable: Boolean = false,
    shadowType: ShadowType? = ShadowType.NEVER,
    headerOptions: HeaderOptions = HeaderOptions(),
    verticalContent: @Composable (animateWeight: Boolean) -> Unit = {}
) {
    val navigator = LocalHurtNavigator.current
    TopBar(
        // Falls back to popping the back stack when no custom handler is given
        backAction = {
            if (onBackPressed != null) {
                onBackPressed()
            } else {
                navigator.pop()
            }
        },
        lazyListState = listState,
        scrollState = scrollState,
        bottomContent = verticalContent,
        searchEngineVisible = isSearchingEnabled,
        searchEngineSource = SearchSource.OFFER_OTHER,
        headerOptions = headerOptions,
        shadowType = shadowType ?: ShadowType.NEVER,
    )
}

/**
 * Search is always on and reported as OFFER_OTHER.
 */
@Composable
fun TopBarMainPage(
    scrollState: ScrollState,
    isVisible: Boolean = true
) = TopBar(
    scrollState = scrollState,
    searchEngineVisible = true,
    searchEngineSource = SearchSource.OFFER_OTHER,
)

/**
 * The default sheet state is remembered at this call site, so a caller that needs to open or read
 * the filters sheet must create the state itself and pass it in.
 */
@Composable
fun TopBarOffer(
    isBackButtonVisible: Boolean = true,
    filters: Filters<*, *>? = null,
    searchQuery: String? = null,
    listState: LazyListState,
    onValueChange: (() -> Unit)? = null,
    filtersSheetState: BottomSheetState = rememberBottomSheetState(),
) {
    val navigator = LocalHurtNavigator.current
    // Search is reported as OFFER here, unlike the other presets, and the filter button is always
    // shown; onValueChange runs as the filter click handler, not on query edits.
    TopBar(
        backAction = { navigator.pop() },
        backVisible = isBackButtonVisible,
        lazyListState = listState,
        searchEngineVisible = true,
        searchEngineSource = SearchSource.OFFER,
        filterButtonVisible = true,
        searchGlobalPhrase = searchQuery,
        filters = filters,
        filtersSheetState = filtersSheetState,
        onFilterClick = onValueChange,
    )
}
