/*
 * Builds the estimator detail screen: it collects the view model's state flows as Compose state,
 * remembers list, sheet, search and dialog state, and hands all of it to the top bar and content
 * builders inside the scaffold. Data is fetched once per estimatorFreshId through a launched
 * effect. The header scroll state is initialised with the list state on first composition, and
 * both the gesture modifier and a collapse change feed the accumulated scrollOffset into it. A
 * deep-link parser turns a URI's estimatorFreshId query parameter into this screen.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import android.net.Uri
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.scrollHeaders.DimmingModifier
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.ScrollModifier
import pl.lanrator.ui.base.scrollHeaders.rememberHeaderScrollState
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshHeaders
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.app.parseDeepLink

/**
 * Screen instance for one estimator id, created directly or from a deep link.
 */
class EstimatorFreshDetailScreen(val estimatorFreshId: String) : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<EstimatorFreshDetailsViewModel>()
        // Each collected value recomposes this screen when the view model emits, and is passed on
        // as State so readers see the latest value.
        val state = viewModel.state.collectAsState()
        val lastProductInBottomSheet = viewModel.lastProductInBottomSheet.collectAsState()
        val estimatorFreshPosition = viewModel.estimatorFreshPosition.collectAsState()
        val screenScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val keyboardController = LocalSoftwareKeyboardController.current
        // Two separate sheet states, so the product sheet and the estimator sheet expand
        // independently.
        val productDetailsBottomSheetState = rememberBottomSheetState()
        val estimatorFreshBottomSheetState = rememberBottomSheetState()

        // The list counts as scrolled once it leaves its very first position
        val isCollapsed = remember {
            derivedStateOf { listState.firstVisibleItemScrollOffset != 0 || listState.firstVisibleItemIndex != 0 }
        }

        val queryValue = remember { mutableStateOf(TextFieldValue("")) }
        val listSize = remember { mutableStateOf(0) }
        val dialogChangeVisibility = remember { mutableStateOf(false) }

        // Keyed by estimatorFreshId, so the fetch runs on first composition and again only if the
        // id changes.
        LaunchedEffect(estimatorFreshId) {
            FetchEstimatorFreshData(viewModel, this@EstimatorFreshDetailScreen)
        }

        // The first loaded list fixes the count shown in the search card.
        LaunchedEffect(state.value.positions) {
            UpdateListSize(listSize, state)
        }

        val scrollOffset = remember { mutableStateOf(0f) }
        // The header list starts with only the main header and is remembered, so the same list is
        // passed on every recomposition.
        val headerConfig = remember {
            mutableListOf<Any>(EstimatorFreshHeaders.MAIN)
        }

        val hurtHeaderScrollableState = rememberHeaderScrollState(headerConfig)

        // Each time the collapsed flag flips, the accumulated drag is reset to zero and pushed to
        // the header.
        LaunchedEffect(isCollapsed.value) {
            scrollOffset.value = 0f
            hurtHeaderScrollableState.scroolWithGestures(scrollOffset.value)
        }

        // Runs once per header state instance; the empty onDispose means no cleanup is done when
        // it leaves.
        DisposableEffect(hurtHeaderScrollableState) {
            hurtHeaderScrollableState.inicializeHeaderState(
                listState = listState,
                defaultHeadersState = listOf(HeaderScrollState.EXPANDED_WITH_GRADIENT),
                scope = screenScope
            )
            onDispose { }
        }

        val dimmingModifier = DimmingModifier(hurtHeaderScrollableState)
        // Header drags add up in scrollOffset, so the header gets the running total.
        val scrollModifier = ScrollModifier { delta ->
            scrollOffset.value += delta
            hurtHeaderScrollableState.scroolWithGestures(scrollOffset.value)
        }

        HurtScaffold(
            topBar = {
                EstimatorFreshDetailTopBar(listState, hurtHeaderScrollableState, isCollapsed, state, scrollModifier)()
            },
            bottomBar = noBottomBar(),
            content = { paddingValues ->
                EstimatorFreshDetailScreenContent(
                    productDetailsBottomSheetState, estimatorFreshBottomSheetState, viewModel, screenScope,
                    hurtHeaderScrollableState, isCollapsed, state, listState, estimatorFreshPosition,
                    keyboardController, dimmingModifier, listSize, queryValue, lastProductInBottomSheet,
                    dialogChangeVisibility,
                )(paddingValues)
            }
        )
    }
}

private fun parseEstimatorFreshDetailScreenFromUri(uri: Uri): EstimatorFreshDetailScreen {
    // A missing query parameter still builds a screen, with an empty id.
    val resourceId = uri.getQueryParameter("estimatorFreshId") ?: ""
    return EstimatorFreshDetailScreen(resourceId)
}

fun parseEstimatorFreshDetailScreen(link: String) =
    parseDeepLink(link, ::parseEstimatorFreshDetailScreenFromUri)
