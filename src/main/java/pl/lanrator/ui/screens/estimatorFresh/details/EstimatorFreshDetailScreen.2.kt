package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.scrollHeaders.DimmingModifier
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.ScrollModifier
import pl.lanrator.ui.base.scrollHeaders.rememberHeaderScrollState
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshHeaders

class EstimatorFreshDetailScreen(val estimatorFreshId: String): HurtScreen() {

    @Composable
    override fun Content() {
        // The offer sheet and the position sheet keep separate states, so each opens and closes on
        // its own.
        val viewModel = koinHurtModel<EstimatorFreshDetailsViewModel>()
        val baskets = koinInject<Baskets>()
        val state by viewModel.state.collectAsState()
        val lastProductInBottomSheet by viewModel.lastProductInBottomSheet.collectAsState()
        val estimatorFreshPosition by viewModel.estimatorFreshPosition.collectAsState()
        val screenScope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val listState = rememberLazyListState()
        val focusManager = LocalSoftwareKeyboardController.current
        val productDetailsBottomSheetState = rememberBottomSheetState()
        val estimatorFreshBottomSheetState = rememberBottomSheetState()

        // The list counts as scrolled once it leaves its very first position
        val isCollapsedFlow by remember {
            derivedStateOf { listState.firstVisibleItemScrollOffset != 0 || listState.firstVisibleItemIndex != 0 }
        }

        // These values live in the screen so the content can read them and change them through the
        // callbacks passed below.
        var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
        var fabVisible by remember { mutableStateOf(false) }
        var positionsContainerHeight by remember { mutableStateOf(0) }

        // Keyed on the id, so details load once per screen id and not on every recomposition.
        LaunchedEffect(estimatorFreshId) {
            viewModel.loadDetails(estimatorFreshId)
        }

        // Only an emptied list resets the stored height. A shrinking but non-empty list keeps the
        // last height reported by the content.
        LaunchedEffect(state.positions.size) {
            if (state.positions.isEmpty()) {
                positionsContainerHeight = 0
            }
        }

        var scrollOffset by remember { mutableStateOf(0f) }
            var headerConfig = remember {
                mutableListOf(EstimatorFreshHeaders.MAIN)
            }

            val hurtHeaderScrollableState = rememberHeaderScrollState(
                headerConfig
            )

            // Each time the list crosses between top and scrolled, the gesture offset goes back to
            // zero, so header gestures start fresh from the new state.
            LaunchedEffect(isCollapsedFlow) {
                scrollOffset = 0f
                hurtHeaderScrollableState.scroolWithGestures(scrollOffset)
            }

            // The header state is tied to this list and starts expanded with a gradient. Nothing
            // is released on dispose.
            DisposableEffect(hurtHeaderScrollableState) {
                hurtHeaderScrollableState.inicializeHeaderState(
                    listState = listState,
                    headerState = listOf(HeaderScrollState.EXPANDED_WITH_GRADIENT),
                    dispatcher = screenScope
                )
                onDispose { }
            }

            val dimmingModifier =
                DimmingModifier(hurtHeaderScrollableState)
            // Header drags add up in scrollOffset, so the header gets the running total. Drags of
            // 10 and then -4 pass 10 and then 6.
            val scrollModifier = ScrollModifier(
                { delta ->
                    scrollOffset += delta
                    hurtHeaderScrollableState.scroolWithGestures(scrollOffset)
                }
            )

        fun showOfferOnBottomSheet(
            productId: String,
            productName: String,
            quantity: Double,
            unit: String,
            source: String
        ) {
            // The sheet opens only from the view model callback. The launch is needed because
            // show() is called inside a coroutine on the screen scope.
            viewModel.getOffer(productId, productName, quantity, unit, source) {
                screenScope.launch {
                    productDetailsBottomSheetState.show()
                }
            }
        }

        fun showOnEstimatorFreshBottomSheet(positionId: String) {
            viewModel.getEstimatorFormPosition(positionId) {
                screenScope.launch {
                    // This runs after the view model callback, so it reads the newest position and
                    // list. The sheet stays hidden when no position came back or the list is
                    // empty.
                    if (estimatorFreshPosition != null && state.positions.isNotEmpty()) {
                        estimatorFreshBottomSheetState.show()
                    }
                }
            }
        }

        HurtScaffold(
            topBar = {
                EstimatorFreshDetailTopBar(
                    state = state,
                    listState = listState,
                    hurtHeaderScrollableState = hurtHeaderScrollableState,
                    isCollapsed = isCollapsedFlow,
                    modifier = scrollModifier
                )
            },
            bottomBar = noBottomBar(),
            content = { paddingValues ->
                EstimatorFreshDetailContent(
                    paddingValues = paddingValues,
                    viewModel = viewModel,
                    state = state,
                    estimatorFreshPosition = estimatorFreshPosition,
                    lastProductInBottomSheet = lastProductInBottomSheet,
                    listState = listState,
                    hurtHeaderScrollableState = hurtHeaderScrollableState,
                    isCollapsed = isCollapsedFlow,
                    screenScope = screenScope,
                    productDetailsBottomSheetState = productDetailsBottomSheetState,
                    estimatorFreshBottomSheetState = estimatorFreshBottomSheetState,
                    keyboardController = focusManager,
                    modifier = dimmingModifier,
                    positionsContainerHeight = positionsContainerHeight,
                    onPositionsContainerHeightChange = { height -> positionsContainerHeight = height },
                    textFieldValue = textFieldValue,
                    onTextFieldValueChange = { value -> textFieldValue = value },
                    fabVisible = fabVisible,
                    onFabVisibilityChange = { visible -> fabVisible = visible },
                    onShowOffer = { productId, productName, quantity, unit, source ->
                        showOfferOnBottomSheet(productId, productName, quantity, unit, source)
                    },
                    onShowEstimatorFreshPosition = { positionId ->
                        showOnEstimatorFreshBottomSheet(positionId)
                    }
                )
            }
        )
    }
}
