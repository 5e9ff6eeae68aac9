package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent

import pl.lanrator.R
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.rememberIsKeyboardOpen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.orderHistory.details.dialogs.DialogAddedAll
import pl.lanrator.ui.screens.orderHistory.details.dialogs.DialogAddedNone
import pl.lanrator.ui.screens.orderHistory.details.dialogs.DialogAddedSome
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedProductTopContent

/**
 * Screen for one saved order: a header, the order's positions with offers, sampling freebies, a
 * copy-all action and a bottom sheet for adding a single position with a chosen count.
 */
class OrderSavedDetailsScreen(
    val savedOrderId: String,
) : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val hurtHandleEventsService = koinInject<HurtHandleEventsService>()
        val viewModel = koinHurtModel<OrderSavedDetailsViewModel>()
        val savedOrderWithPositions by viewModel.savedOrderWithPositions.collectAsState()
        val offer by viewModel.savedPositionOffer.collectAsState()
        val positionToAddToBasket = remember { mutableStateOf<SavedOrderPosition?>(null) }
        // Rebuilt whenever the offer or the selected position's count changes, so the sheet always
        // starts from the current pair. With no position selected the count falls back to 0.0.
        val countConfig by remember(offer, positionToAddToBasket.value?.count) {
            mutableStateOf(
                OrderSavedDetailsCountConfig(
                    count = positionToAddToBasket.value?.count ?: 0.0,
                    offer = offer
                )
            )
        }
        val order = savedOrderWithPositions?.order
        val productsPositions by viewModel.savedOrderPositions.collectAsState()
        val productsWithOfferInfo by viewModel.products.collectAsState()
        val productSamplingFreebies by viewModel.samplingFreebies.collectAsState()
        val weightedProductsNumber = savedOrderWithPositions?.positions?.size
        var fabVisible by remember { mutableStateOf(true) }
        val keyboardOpen by rememberIsKeyboardOpen()
        var query by remember { mutableStateOf(TextFieldValue("")) }
        val showNet by viewModel.showNet.collectAsState()
        var searchExpanded by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        val scrolled by listState.isScrolled()
        val sheetState = rememberBottomSheetState()
        val addedToBasket = remember { mutableStateOf<AddToBasketInformation?>(null) }
        val details = remember(order) { createDetailsRowForHeader(order) }
        // Picks the summary dialog for the last add-to-basket result
        val showDialog = remember(addedToBasket.value) {
            mutableStateOf<OrderSavedDetailsDialog?>(
                when {
                    // Checked first, so a result with nothing added always shows AddedNone,
                    // whatever notAdded says. A null result never matches here, because null == 0
                    // is false, and it ends in the else branch.
                    addedToBasket.value?.added == 0 -> {
                        OrderSavedDetailsDialog.AddedNone
                    }

                    (addedToBasket.value?.notAdded ?: 0) > 0 && (addedToBasket.value?.added
                        ?: 0) > 0 -> {
                        // Only a mixed result, with both counts above zero, reports the split.
                        OrderSavedDetailsDialog.AddedSome(
                            addedToBasket.value?.added ?: 0,
                            addedToBasket.value?.notAdded ?: 0
                        )
                    }

                    // AddedAll needs notAdded to be exactly 0 and allAdded to be true. Any other
                    // combination leaves no dialog.
                    addedToBasket.value?.notAdded == 0 &&
                        addedToBasket.value?.allAdded == true -> OrderSavedDetailsDialog.AddedAll

                    else -> null
                }
            )
        }
        var processing by remember { mutableStateOf(false) }

        @Composable
        fun productHistoryTopContent() {
            OrderSavedProductTopContent(
                query = query,
                onQueryChange = {
                    query = it
                    viewModel.updateQuery(it.text)
                },
                onShowNetChange = {
                    viewModel.updateShowNet(!showNet)
                },
                showNet = showNet
            )
        }

        // Expanding search always clears processing, so the copy-all widget can become visible
        // again.
        LaunchedEffect(scrolled, searchExpanded) {
            if (searchExpanded) {
                processing = false
            }
        }
        // Keyed on the id, so the order is loaded once per id and reloaded only if the id changes.
        LaunchedEffect(savedOrderId) {
            viewModel.loadSavedOrder(savedOrderId)
        }
        // Runs each time the keyboard toggles. When it opens, the list jumps back to the top so
        // the search field stays in view.
        LaunchedEffect(keyboardOpen) {
            coroutineScope.launch {
                if (keyboardOpen) {
                    listState.animateScrollToItem(0, 0)
                } else {
                    // The short wait lets the layout settle after the keyboard closes before the
                    // scroll is measured.
                    delay(25)
                    // Float.MAX_VALUE is clamped by the list, so this scrolls as far down as the
                    // content allows.
                    listState.scrollBy(Float.MAX_VALUE)
                }
            }
        }

        HurtScaffold(
            topBarContent = {
                OrderSavedHeader(
                    listState = listState,
                    orderId = order?.id ?: "",
                    orderTitle = order?.title ?: "",
                    orderDate = order?.date
                )
            },
            bottomBarContent = noBottomBar(),
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    state = listState
                ) {
                    // The header hides as soon as the list is scrolled or search is expanded. It
                    // slides by half its own height over 100 ms.
                    item {
                        AnimatedVisibility(
                            visible = !scrolled && !searchExpanded,
                            enter = fadeIn(animationSpec = tween(100)) + slideInVertically(
                                animationSpec = tween(100),
                                initialOffsetY = { -it / 2 }),
                            exit = fadeOut(animationSpec = tween(100)) + slideOutVertically(
                                animationSpec = tween(100),
                                targetOffsetY = { -it / 2 })
                        ) {
                            OrderHeaderDetails(
                                list = details
                            )
                        }
                    }
                    item {
                        OrderSpecificationBar(
                            weightedProductsNumber = weightedProductsNumber.toString()
                        )
                    }
                    item {
                        if (fabVisible) {
                            productHistoryTopContent()
                        }
                    }
                    // The copy-all action needs a loaded order, because copyAllOrderPositions
                    // takes it, and it stays hidden while the keyboard is open.
                    item {
                        if (order != null && !keyboardOpen) {
                            AnimatedVisibility(
                                visible = !processing,
                                enter = fadeIn(),
                                exit = fadeOut(),
                            ) {
                                RegenerateAllOrderPositionsWidget(
                                    onClick = {
                                        coroutineScope.launch {
                                            // The widget is hidden for the whole copy, which keeps
                                            // it from being tapped again mid-run.
                                            processing = true
                                            // Assigning the result re-keys showDialog, so the
                                            // matching summary dialog appears.
                                            addedToBasket.value = viewModel.copyAllOrderPositions(order)
                                            processing = false
                                            // Scrolls back to the top once the copy has finished,
                                            // after the widget reappears.
                                            listState.scrollToItem(0)
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // Each row remembers its own position before the sheet opens. The sheet later
                    // reads that position together with the offer held by the view model.
                    items(productsWithOfferInfo) { (position, productOffer) ->
                        OrderSavedComponentSingle(
                            position = position,
                            offer = productOffer,
                            showNet = showNet,
                            onClickProduct = {
                                navigator.navigate(OfferDetailScreen(productOffer))
                            },
                            onClickAddPosition = {
                                positionToAddToBasket.value = position
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            }
                        )
                    }
                    items(productSamplingFreebies) { (position, freebieOffer) ->
                        OrderSavedComponentSingle(
                            position = position,
                            offer = freebieOffer,
                            showNet = showNet,
                            onClickProduct = {
                                navigator.navigate(OfferDetailScreen(freebieOffer))
                            },
                            onClickAddPosition = {
                                positionToAddToBasket.value = position
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            }
                        )
                    }
                    // The empty-state message depends on productsPositions, not on the two lists
                    // drawn above. It is built from the current query text.
                    if (productsPositions.isEmpty()) {
                        item {
                            ArticleNoResult(
                                annotatedString = viewModel.createEmptyResponse(query.text)
                            )
                        }
                    }
                }
                BottomSheet(state = sheetState) {
                    OrderSavedDetailsCountContent(
                        countConfig = countConfig,
                        onConfirm = { count ->
                            val position = positionToAddToBasket.value
                            val selectedOffer = offer
                            if (position != null && selectedOffer != null) {
                                // Order matters here. The result is stored first, which selects
                                // the dialog, then the sheet closes, then the snackbar shows.
                                coroutineScope.launch {
                                    addedToBasket.value =
                                        viewModel.addPositionToBasket(position, selectedOffer, count)
                                    sheetState.hide()
                                    hurtHandleEventsService.showSnackBar(
                                        R.string.order_saved_regenerate_product_copied
                                    )
                                }
                            }
                        }
                    )
                }
                showDialog.value.let {
                    // Each dialog gets the showDialog holder itself rather than a plain value.
                    if (it != null)
                        when (it) {
                            is OrderSavedDetailsDialog.AddedNone -> DialogAddedNone(dialogState = showDialog)
                            is OrderSavedDetailsDialog.AddedAll -> DialogAddedAll(dialogState = showDialog)
                            is OrderSavedDetailsDialog.AddedSome -> DialogAddedSome(
                                dialogState = showDialog,
                                added = it.added,
                                notAdded = it.notAdded,
                            )
                        }
                }
            }
        )
    }
}
