/*
 * Draws the body of the saved-order details screen inside the padding a scaffold slot gives it. It
 * shows a floating copy of the order details with a dimming overlay, and beneath them a column
 * with an inline copy of the details, a lazily built product list, a manage button, the bottom
 * sheet and the dialogs. The class gets every state holder, the scope and the navigator through
 * its constructor and is called with the padding, so each recomposition reads those states afresh.
 * Product taps launch refreshSavedPosition on the scope, and sheet or dialog actions go to the
 * companion helpers.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedDetailsFreebiesProduct
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState
import pl.lanrator.ui.components.LocalAppBarScrollBehavior as localAppBarScrollBehavior
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.ManageSavedOrderBottomSheet
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogs
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog
import pl.lanrator.ui.screens.orderHistory.details.saved.components.orderSavedDetailsProductContent
import pl.lanrator.ui.theme.BlackAlpha50 as blackAlpha50
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * Holds the states the screen shares with its caller. Of the MutableState fields, this class
 * itself writes only `$state_userClosed$delegate` and, through a helper,
 * `$shownOrderSavedDetailsDialog`. The others are read here or handed on to other functions.
 */
internal class OrderSavedDetailsContentLambda(
    private val `$state_isScrolled$delegate`: State<Boolean>,
    private val `$state_firstScroll$delegate`: MutableState<Boolean>,
    private val `$state_userClosed$delegate`: MutableState<Boolean>,
    private val `$detailsRows`: List<ComposableHurtDetailsRow>,
    private val `$listState`: LazyListState,
    private val `$savedOrderProductsState`: State<List<Pair<SavedOrderPosition, Offer?>>>,
    private val `$savedOrder`: SavedOrder?,
    private val `$savedOrderProductsSize`: Int?,
    private val `$state_showNet$delegate`: State<Boolean>,
    private val `$viewModel`: OrderSavedDetailsViewModel,
    private val `$samplingFreebiesState`: State<List<Pair<SavedOrderPosition, Offer?>>>,
    private val `$scope`: CoroutineScope,
    private val `$hurtHandleEventsService`: HurtHandleEventsService,
    private val `$savedPositionOfferState`: State<Offer?>,
    private val `$countConfigState`: MutableState<OrderSavedDetailsCountConfig?>,
    private val `$productsState`: State<List<Pair<SavedOrderPosition, Offer?>>>,
    private val `$sheetState`: BottomSheetState,
    private val `$navigator`: HurtNavigator,
    private val `$shownOrderSavedDetailsDialog`: MutableState<OrderSavedDetailsDialog?>,
    private val `$state_queryValue$delegate`: MutableState<TextFieldValue>,
    private val `$productsExpandedState`: MutableState<Boolean>,
    private val `$savedPositionItem`: MutableState<SavedOrderPosition?>,
    private val `$state_isKeyboardOpen$delegate`: State<Boolean>,
    private val `$addToBasketInformation`: MutableState<AddToBasketInformation?>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(p0: PaddingValues) {
        // The app bar scroll behaviour turns the current scrolled flag into showBottomDetails,
        // which is read through delegation, so a change to it recomposes this function.
        val showBottomDetails by localAppBarScrollBehavior.current.baseHeaderBehaviour(`$state_isScrolled$delegate`.value)
        val firstScroll = `$state_firstScroll$delegate`
        val userClosed = `$state_userClosed$delegate`
        // Keyed on showBottomDetails and the scrolled flag, so a change to either throws away any
        // toggled state and recomputes it. For example, showBottomDetails true with firstScroll
        // false gives PartiallyExpanded; firstScroll true with userClosed false gives Expanded;
        // userClosed true gives Hidden; showBottomDetails false always gives Hidden.
        var details by remember(showBottomDetails, `$state_isScrolled$delegate`.value) {
            val expanded = when (showBottomDetails) {
                // firstScroll is only read in this class and is never set here.
                true -> if (!firstScroll.value) HurtGenericDetailsExpandedState.PartiallyExpanded else { if (!userClosed.value) HurtGenericDetailsExpandedState.Expanded else HurtGenericDetailsExpandedState.Hidden }
                false -> HurtGenericDetailsExpandedState.Hidden
            }
            mutableStateOf(expanded)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The floating copy sits above everything (zIndex 10) and scrolls on its own. Each
            // toggle records in userClosed whether the details are now closed.
            HurtGenericDetails(modifier = Modifier.zIndex(10f).verticalScroll(rememberScrollState()), title = stringResource(R.string.order_order_details), rows = `$detailsRows`, expandedState = details, onClick = { details = details.next(); userClosed.value = !details.isExpanded })
            // Dimmed overlay below the floating details; tapping it advances the details state
            if (details.isExpanded && `$state_isScrolled$delegate`.value) {
                // Unlike the floating copy's onClick, tapping the overlay advances the state
                // without updating userClosed. The next recompute can therefore reopen details
                // that were closed this way.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(blackAlpha50)
                    .zIndex(9f)
                    .clickableNoRipple {
                        details = details.next()
                    })
            }
            // imePadding comes before the scaffold padding, so the keyboard inset and p0 both
            // shrink the column.
            Column(modifier = Modifier
                .imePadding()
                .padding(p0)
                .background(grayEF)
                .fillMaxSize()) {
                // The inline copy follows the shared state only while the list is not scrolled;
                // after that it is forced to Hidden and only the floating copy shows it. It is
                // given no click handler.
                HurtGenericDetails(title = stringResource(R.string.order_order_details), rows = `$detailsRows`, expandedState = details.takeIf { !`$state_isScrolled$delegate`.value } ?: HurtGenericDetailsExpandedState.Hidden)
                LazyColumn(modifier = Modifier.weight(1f), state = `$listState`) {
                    // The products section is built when the saved-order product list has entries
                    // or the query text is non-empty. If neither holds, the lazy list is empty.
                    if (`$savedOrderProductsState`.value.isNotEmpty() || `$state_queryValue$delegate`.value.text.isNotEmpty()) {
                        // Keys include the order id. A null order turns into the text "null" in
                        // the key, so the keys stay unique within the list.
                        item(key = "productsSpacerTop${`$savedOrder`?.id}") {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // stickyHeader needs the ExperimentalFoundationApi opt-in on invoke. It
                        // keeps the header pinned while the products scroll under it.
                        stickyHeader(key = "stickyProducts${`$savedOrder`?.id}") {
                            OrderSavedProductsHeader(0, `$savedOrderProductsSize`, `$productsExpandedState`, `$viewModel`, `$state_showNet$delegate`, `$state_queryValue$delegate`)
                        }
                        // Freebies and product rows are only added while the header's expanded
                        // state is true.
                        if (`$productsExpandedState`.value) {
                            if (`$samplingFreebiesState`.value.isNotEmpty()) {
                                val samplingFreebies = `$samplingFreebiesState`.value
                                // With three freebies, the divider shows under index 0 and 1 but
                                // not under the last row, and the freebies box shows only above
                                // index 0.
                                itemsIndexed(samplingFreebies) { index, item ->
                                    OrderSavedDetailsFreebiesProduct(
                                        showDivider = index < samplingFreebies.size - 1,
                                        showFreebiesBox = index == 0,
                                        product = item,
                                    ) { id ->
                                        `$scope`.launch {
                                            // Same refresh as for regular products, except that
                                            // the freebies state is passed as the list to look in.
                                            refreshSavedPosition(`$savedPositionItem`, `$viewModel`, id, `$hurtHandleEventsService`, `$savedPositionOfferState`, `$countConfigState`, `$samplingFreebiesState`)
                                        }
                                    }
                                }
                                // This gap follows the freebies block only when that block has
                                // rows.
                                item {
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            }
                            // Passing this LazyListScope lets the helper add its rows into this
                            // same lazy list after the freebies.
                            orderSavedDetailsProductContent(`$productsState`.value, `$state_queryValue$delegate`.value, `$state_showNet$delegate`.value, this) { id ->
                                `$scope`.launch {
                                    // Here the product list state is passed, not the freebies
                                    // state.
                                    refreshSavedPosition(`$savedPositionItem`, `$viewModel`, id, `$hurtHandleEventsService`, `$savedPositionOfferState`, `$countConfigState`, `$productsState`)
                                }
                            }
                        }
                    }
                }
                // The manage button is hidden while the keyboard is open, so the column gives that
                // height back to the list.
                if (!`$state_isKeyboardOpen$delegate`.value) {
                    Column(modifier = Modifier.fillMaxWidth().background(white)) {
                        HorizontalDivider(color = grayD8)
                        HurtButton(modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(), onClick = {
                                `$scope`.launch {
                                    // show runs in a coroutine on the given scope, not in the
                                    // click handler itself.
                                    `$sheetState`.show()
                                }
                        }, backgroundColor = mainGreen) {
                            Text(text = stringResource(R.string.order_manage_saved_order))
                        }
                    }
                }
                // Callbacks in order: delete and leave, add to basket, and ask to replace
                // positions.
                ManageSavedOrderBottomSheet(`$sheetState`, { deleteOfferAndClose(`$viewModel`, `$navigator`) }, { addToBasket(`$viewModel`, `$addToBasketInformation`) }, { showReplacePositionsDialog(`$shownOrderSavedDetailsDialog`) }, false)
                // Confirming the replace dialog calls replaceInBasket, so only that dialog's
                // confirmation replaces the basket contents.
                HandleSavedDetailsDialogs(`$shownOrderSavedDetailsDialog`, onConfrimReplaceInBasket = { replaceInBasket(`$viewModel`, `$addToBasketInformation`) })
            }
        }
    }

    companion object {
        private fun replaceInBasket(`$viewModel`: OrderSavedDetailsViewModel, `$addToBasketInformation`: MutableState<AddToBasketInformation?>) {
            // Passes the state holder itself, not its current value.
            `$viewModel`.replaceInBasket(`$addToBasketInformation`)
        }

        private fun addToBasket(`$viewModel`: OrderSavedDetailsViewModel, `$addToBasketInformation`: MutableState<AddToBasketInformation?>) {
            `$viewModel`.addToBasket(`$addToBasketInformation`)
        }

        private fun showReplacePositionsDialog(`$shownOrderSavedDetailsDialog`: MutableState<OrderSavedDetailsDialog?>) {
            // HandleSavedDetailsDialogs reads this same state, so setting it is what makes the
            // replace dialog appear.
            `$shownOrderSavedDetailsDialog`.value = OrderSavedDetailsDialog.ReplacePositions
        }

        private fun deleteOfferAndClose(`$viewModel`: OrderSavedDetailsViewModel, `$navigator`: HurtNavigator) {
            // The delete is requested before the screen is popped, so the call goes out even
            // though the screen closes straight after.
            `$viewModel`.deleteOffer()
            `$navigator`.pop()
        }
    }
}
