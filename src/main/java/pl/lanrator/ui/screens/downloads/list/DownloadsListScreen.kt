/*
 * Renders the downloads list screen. It gets its view model from Koin, collects the view model's
 * state, items and search query as Compose state, and calls fetchData once. The header search
 * stores the typed text locally and forwards it to the view model. The list body receives the
 * shared state holders and the view model, and updates them. While the last item is visible in a
 * scrollable list, the filter button slides up by its measured height.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.downloads.FileDetails
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.isScrollingUp
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.BottomBar
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader

class DownloadsListScreen : HurtScreen() {

    companion object {
        // True when the last item is visible and the non-empty list is scrollable at all
        private fun isLastItemVisible(state: LazyListState, items: State<List<FileDetails>>): Boolean {
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            return lastVisibleItem?.index == state.layoutInfo.totalItemsCount - 1 && items.value.isNotEmpty() && (state.canScrollBackward || state.canScrollForward)
        }
    }

    @Composable
    override fun Content() {
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        val isScrollingUpState = lazyListState.isScrollingUp()
        val viewModel = koinHurtModel<DownloadsListViewModel>()
        val viewState = viewModel.state.collectAsState()
        val items = viewModel.items.collectAsState()
        val searchQuery = viewModel.searchQuery.collectAsState()
        val hasInternetConnection = rememberHasInternetConnection()
        // These holders are remembered, so they survive recomposition. They are shared with the
        // body, which changes them.
        val didSearch = remember { mutableStateOf(false) }
        val shouldCollapseHeader = remember { mutableStateOf(false) }
        // The selection starts as a default FileDetails instance, not null.
        val selectedFile = remember { mutableStateOf<FileDetails?>(FileDetails()) }
        val isDownloadClicked = remember { mutableStateOf(false) }
        val showNoInternetErrorDialog = remember { mutableStateOf(false) }
        // It is seeded from the view model's query only once, because remember has no key. Later
        // changes to searchQuery do not overwrite it.
        val searchTextState = remember { mutableStateOf(TextFieldValue(searchQuery.value)) }
        val filterButtonHeight = remember { mutableStateOf(0.dp) }
        // derivedStateOf re-runs the check when the layout info it reads changes. Readers
        // recompose only when the Boolean result flips.
        val shouldAddCallStatObserver = remember { derivedStateOf { isLastItemVisible(lazyListState, items) } }
        // filterButtonHeight starts at 0.dp, so the button does not move until the body records a
        // real height.
        val animatedFilterButtonOffset = animateDpAsState(
            targetValue = if (shouldAddCallStatObserver.value) -filterButtonHeight.value else 0.dp,
            label = "animated filter button offset"
        )
        // A Unit key runs the fetch once each time this screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewModel.fetchData() }
        HurtScaffold(topBar = {
            TopBarWithHeader(listState = lazyListState, headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.downloads_screen_name), search = HeaderSearch(
                queryValue = searchTextState.value,
                onSearch = {
                    searchTextState.value = it
                    viewModel.updateSearchQuery(it.text)
                },
                iconVisible = isScrollingUpState && viewState.value.hasAnyDownloadableFiles,
                queryHint = stringResource(R.string.downloads_search_placeholder)
            )), shadowType = ShadowType.WHEN_NOT_THE_TOP)
        }, bottomBar = {
            BottomBar(state = lazyListState)
        }, content = { paddingValues ->
            DownloadsListScreenContentBody(
                lazyListState, viewState, items, hasInternetConnection, density, scope, viewModel, searchTextState,
                selectedFile, isDownloadClicked, showNoInternetErrorDialog, filterButtonHeight, animatedFilterButtonOffset,
            )(paddingValues)
        })
    }
}
