/*
 * Shows one saved order identified by savedOrderId. Content resolves the view model and event
 * service through Koin, starts the fetch, and collects the view model's flows as Compose state. It
 * also keeps local UI state for scrolling, the search query, the selected position, the bottom
 * sheet and the last add-to-basket result. Derived values are rebuilt through remember keys when
 * their inputs change. The top bar gets only the list state and order; the rest goes positionally
 * to OrderSavedDetailsContentLambda.
 */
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
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedProductTopContent

/**
 * savedOrderId is the only constructor input. The screen instance itself is passed to
 * fetchSavedOrder together with the view model.
 */
class OrderSavedDetailsScreen(
    val savedOrderId: String,
) : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val hurtHandleEventsService = koinInject<HurtHandleEventsService>()
        val viewModel = koinHurtModel<OrderSavedDetailsViewModel>()
        // Called directly in the composable body rather than inside an effect, so it runs on every
        // recomposition of Content, not just the first.
        fetchSavedOrder(viewModel, this)
        // Delegated, so savedOrder and the position count below are read here, and a change to
        // this flow recomposes Content.
        val savedOrderWithPositions by viewModel.savedOrderWithPositions.collectAsState()
        val savedOrder = savedOrderWithPositions?.order
        // These stay as State objects, not delegates, so they are passed on unread and the content
        // lambda reads their values itself.
        val savedOrderProducts = viewModel.savedOrderPositions.collectAsState()
        val products = viewModel.products.collectAsState()
        val samplingFreebies = viewModel.samplingFreebies.collectAsState()
        val savedPositionOffer = viewModel.savedPositionOffer.collectAsState()
        val showNet = viewModel.showNet.collectAsState()
        val listState = rememberLazyListState()
        val isScrolled = listState.isScrolled()
        val isKeyboardOpen = rememberIsKeyboardOpen()
        // Both flags are passed to firstScrollCheck, and userClosed also keys the effect below.
        val firstScroll = remember { mutableStateOf(false) }
        val userClosed = remember { mutableStateOf(false) }
        // The products section starts expanded, and the search query starts as an empty
        // TextFieldValue.
        val productsExpanded = remember { mutableStateOf(true) }
        val queryValue = remember { mutableStateOf(TextFieldValue("")) }
        // Null means no position is selected, which makes countConfig start from 0.0.
        val savedPositionItem = remember { mutableStateOf<SavedOrderPosition?>(null) }
        val sheetState = rememberBottomSheetState()
        // Stays null until a result is stored, and shownDialog is null with it.
        val addToBasketInformation = remember { mutableStateOf<AddToBasketInformation?>(null) }
        // Rebuilt whenever the offer or the selected position's count changes, so the ladder
        // always starts from the current pair. With no position selected the count falls back
        // to 0.0.
        val countConfig = remember(savedPositionOffer.value, savedPositionItem.value?.count) {
            mutableStateOf<OrderSavedDetailsCountConfig?>(
                OrderSavedDetailsCountConfig(
                    value = savedPositionItem.value?.count ?: 0.0,
                    offer = savedPositionOffer.value
                )
            )
        }
        // Recomputed only when savedOrder changes; before loading finishes, savedOrder is null and
        // is passed as such.
        val detailsRows = remember(savedOrder) { createDetailsRowForHeader(savedOrder) }
        // Picks the summary dialog for the last add-to-basket result
        val shownDialog = remember(addToBasketInformation.value) {
            mutableStateOf<OrderSavedDetailsDialog?>(
                when {
                    // The branch order matters. With added = 0, AddedNone wins whatever notAdded
                    // is. With added = 3 and notAdded = 2, the result is AddedSome(3, 2). With
                    // added = 5, notAdded = 0 and allAdded = true, the result is AddedAll. Null
                    // information falls through to null, because null == 0 is false.
                    addToBasketInformation.value?.added == 0 -> OrderSavedDetailsDialog.AddedNone

                    (addToBasketInformation.value?.notAdded ?: 0) > 0 &&
                        (addToBasketInformation.value?.added ?: 0) > 0 ->
                        OrderSavedDetailsDialog.AddedSome(
                            addToBasketInformation.value?.added ?: 0,
                            addToBasketInformation.value?.notAdded ?: 0
                        )

                    // If notAdded is 0 but allAdded is not true, no branch matches and no dialog
                    // is shown.
                    addToBasketInformation.value?.notAdded == 0 &&
                        addToBasketInformation.value?.allAdded == true -> OrderSavedDetailsDialog.AddedAll

                    else -> null
                }
            )
        }

        // The effect restarts each time userClosed flips, cancelling any firstScrollCheck still
        // running and launching a new one.
        LaunchedEffect(userClosed.value) {
            firstScrollCheck(firstScroll, userClosed)
        }
        // Called in composition with the remembered scope, so any scroll it launches runs outside
        // the composition.
        scrollOnKeyboardOpen(scope, isKeyboardOpen, listState)

        HurtScaffold(
            listState = listState,
            topBar = {
                OrderSavedDetailsTopBar(
                    listState = listState,
                    savedOrder = savedOrder,
                )
            },
        ) {
            // Returns a composable lambda that is invoked right away with the scaffold's content
            // parameter. The arguments are positional, so their order must match the function's
            // parameter list.
            OrderSavedDetailsContentLambda(
                isScrolled,
                firstScroll,
                userClosed,
                detailsRows,
                listState,
                savedOrderProducts,
                savedOrder,
                savedOrderWithPositions?.positions?.size,
                showNet,
                viewModel,
                samplingFreebies,
                scope,
                hurtHandleEventsService,
                savedPositionOffer,
                countConfig,
                products,
                sheetState,
                navigator,
                shownDialog,
                queryValue,
                productsExpanded,
                savedPositionItem,
                isKeyboardOpen,
                addToBasketInformation,
            )(it)
        }
    }
}
