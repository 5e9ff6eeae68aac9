package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator

@Composable
fun TopBarSimpleWithBack(
    scrollState: LazyListState? = null,
    scrollBehavior: ScrollState? = null,
    shouldDim: Boolean? = null,
) {
    val navigator = LocalHurtNavigator.current
    TopBar(
        navigationIcon = { navigator.pop() },
        shouldDimOnExit = shouldDim,
        scrollState = scrollState,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun TopBarWithHeader(
    onBackPressed: (() -> Unit)? = null,
    shouldDimOnExit: Boolean? = null,
    scrollState: LazyListState? = null,
    scrollBehavior: ScrollState? = null,
    isSearchingEnabled: Boolean = false,
    isModuleFavoritable: Boolean = false,
    shadowType: ShadowType? = ShadowType.NEVER,
    headerOptions: HeaderOptions = HeaderOptions(),
    verticalContent: @Composable (animateWeight: Boolean) -> Unit = {}
) {
    // CompositionLocal values can only be read during composition, so the navigator is captured
    // here for the click lambda to use later.
    val navigator = LocalHurtNavigator.current
    TopBar(
        // Falls back to popping the back stack when no custom handler is given
        navigationIcon = {
            if (onBackPressed != null) {
                onBackPressed()
            } else {
                navigator.pop()
            }
        },
        shouldDimOnExit = shouldDimOnExit,
        scrollState = scrollState,
        scrollBehavior = scrollBehavior,
        verticalContent = verticalContent,
        isSearchingEnabled = isSearchingEnabled,
        searchSource = SearchSource.OFFER_OTHER,
        isModuleFavoritable = isModuleFavoritable,
        headerOptions = headerOptions,
        shadowType = shadowType,
    )
}

/**
 * isVisible is forwarded as isGlobalScroll. Search is always on and reported as OFFER_OTHER.
 */
@Composable
fun TopBarMainPage(
    scrollState: ScrollState,
    isVisible: Boolean = true
) = TopBar(
    hasNotificationIcon = true,
    is360 = true,
    isGlobalScroll = isVisible,
    scrollBehavior = scrollState,
    isSearchingEnabled = true,
    searchSource = SearchSource.OFFER_OTHER,
)

/**
 * The default sheet state is remembered at this call site, so a caller that needs to open or read
 * the filters sheet must create the state itself and pass it in. The logo click handler is not
 * passed on to TopBar.
 */
@Composable
fun TopBarOffer(
    shouldDimOnExit: Boolean = false,
    isSearchingEnabled: Boolean = false,
    categoryFilers: Filters<*, *>? = null,
    listState: LazyListState,
    title: String?,
    isCategoryPicker: Boolean = true,
    customNavigationPop: (() -> Unit)? = null,
    filtersBottomSheetState: BottomSheetState = rememberBottomSheetState(),
    hasNotificationIcon: Boolean = true,
    is360Logo: Boolean = true,
    onLogoClicked: (() -> Unit)? = null,
) {
    val navigator = LocalHurtNavigator.current
    // The back icon always pops here; customNavigationPop is handed to TopBar as a separate
    // argument.
    TopBar(
        navigationIcon = { navigator.pop() },
        shouldDimOnExit = shouldDimOnExit,
        scrollState = listState,
        hasNotificationIcon = hasNotificationIcon,
        is360 = is360Logo,
        isSearchingEnabled = isSearchingEnabled,
        searchSource = SearchSource.OFFER,
        isCategoryPicker = isCategoryPicker,
        title = title,
        categoryFilers = categoryFilers,
        filtersBottomSheetState = filtersBottomSheetState,
        customNavigationPop = customNavigationPop
    )
}
