/*
 * Builds the order-history details screen body as a composable: a details panel drawn twice,
 * approval buttons, a lazy list of documents and products, bottom sheets for the basket and
 * shopping lists, and several dialogs. The class receives every piece of screen state from its
 * caller and only reads or writes it while composing; `invoke` is the single entry point and must
 * run inside composition. Whether the details panel is shown, partly shown or hidden comes from
 * the app bar's scroll behaviour together with the `isScrolled`, `firstScroll` and `userClosed`
 * flags. User actions are forwarded to `OrderHistoryDetailsViewModel`. Actions that hide a sheet
 * and then act run in `scope`.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsOptions
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketBottomSheet
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketDetails
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToShoppingListBottomSheet
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.OnShoppingListAddAction
import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentsContent
import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentsHeader
import pl.lanrator.ui.screens.orderHistory.details.components.header.HeaderContentState
import pl.lanrator.ui.screens.orderHistory.details.components.header.OrderHistoryHeaderApprovalButtons
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductContent
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductsHeader
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogs
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderHistoryApproveDialogs
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog
import pl.lanrator.ui.theme.BlackAlpha50
import pl.lanrator.ui.theme.GrayEF

/**
 * Holds shared `State`/`MutableState` holders rather than plain values, so writes made here
 * (visibility flags, selected document, dialog choice) are seen by whoever else holds the same
 * holders, and reads always see their current value.
 */
internal class OrderDetailsContentSlot(
    private val listState: LazyListState,
    private val productsHeaderButtonsVisible: MutableState<Boolean>,
    private val editState: State<OrderHistoryDetailsViewModel.EditState>,
    private val footerButtonsVisible: MutableState<Boolean>,
    private val productsExpanded: MutableState<Boolean>,
    private val detailsState: OrderHistoryDetailsViewModel.State,
    private val viewModel: OrderHistoryDetailsViewModel,
    private val isScrolled: State<Boolean>,
    private val firstScroll: MutableState<Boolean>,
    private val userClosed: MutableState<Boolean>,
    private val screen: OrderDetailsScreen,
    private val detailsRows: List<ComposableHurtDetailsRow>,
    private val headerExpandedState: MutableState<HeaderContentState>,
    private val approveState: State<OrderApproveState>,
    private val isHall: MutableState<Boolean>,
    private val isSalesRepUser: State<Boolean>,
    private val headerId: Long,
    private val allowStickDocumentsHeader: State<Boolean>,
    private val documentsExpanded: MutableState<Boolean>,
    private val activeBasket: State<BasketService>,
    private val isKeyboardOpen: State<Boolean>,
    private val hasInternet: State<Boolean>,
    private val showNet: State<Boolean>,
    private val filters: State<OrderHistoryDetailsViewModel.Filters>,
    private val orderSalesChannel: SalesChannelType?,
    private val filteredProducts: State<List<OrderPosition>>,
    private val scope: CoroutineScope,
    private val showAddToBasketSheetState: BottomSheetState,
    private val shownOrderSavedDetailsDialog: MutableState<OrderSavedDetailsDialog?>,
    private val addToBasketSelected: MutableState<AddToBasketDetails?>,
    private val shoppingListBottomSheetState: BottomSheetState,
    private val selectedDocumentToDownload: MutableState<OrderHistoryDocument?>,
    private val queryValue: MutableState<TextFieldValue>,
    private val addToBasketInformation: MutableState<AddToBasketInformation?>,
    private val optionNextDialog: MutableState<RewriteOrdersToCart?>,
    private val showNoInternetDialog: MutableState<Boolean>
) {

    // Paints, bottom to top: the content column, a dimming layer at z-index 9, and an overlay
    // details panel at z-index 10. The edit and approval dialogs are placed after the Box.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // The app bar behaviour supplies both the panel's expanded flag and the top-bar visibility
        // used below.
        val appBar = LocalAppBarScrollBehavior.current

        // The flag comes from the app bar behaviour given the current scroll flag; the panel is
        // hidden whenever this is false.
        val isExpanded = appBar.baseHeaderBehaviour(isScrolled.value)
        // Keyed only on the expanded and scrolled values, so changes to `firstScroll` or
        // `userClosed` alone do not rebuild it; a tap's state holds until one of the keys changes.
        val expandedState = remember(
            isExpanded.value,
            isScrolled.value
        ) {
            // Chosen in order: app bar not expanded gives Hidden; expanded before the first scroll
            // gives PartiallyExpanded; after the first scroll it gives Expanded unless the user
            // closed it, then Hidden. Example: expanded, `firstScroll` true, `userClosed` true
            // gives Hidden.
            mutableStateOf(
                if (!isExpanded.value) {
                    HurtGenericDetailsExpandedState.Hidden
                } else if (!firstScroll.value) {
                    HurtGenericDetailsExpandedState.PartiallyExpanded
                } else if (!userClosed.value) {
                    HurtGenericDetailsExpandedState.Expanded
                } else {
                    HurtGenericDetailsExpandedState.Hidden
                }
            )
        }

        // Derived from the list scroll state.
        val tobBarVisible = appBar.rememberTobBarVisible(listState)

        // Re-runs when top-bar visibility or edit mode changes. Product header buttons follow the
        // top bar, but footer buttons also stay on while editing. Example: top bar hidden and
        // editing on gives header buttons false and footer true.
        LaunchedEffect(tobBarVisible.value, editState.value.enabled) {
            productsHeaderButtonsVisible.value = tobBarVisible.value
            footerButtonsVisible.value = tobBarVisible.value || editState.value.enabled
        }
        // Calls `changeValue(true)` each time the products section becomes collapsed, including on
        // first composition if it starts collapsed. Expanding it does nothing here.
        LaunchedEffect(productsExpanded.value) {
            if (!productsExpanded.value) {
                appBar.changeValue(true)
            }
        }

        val header = detailsState.header
        val enabled = editState.value.enabled
        // Approval actions are editable only when the order is not locked and not already being edited
        val shouldShowAllowedToEdit = remember(header, enabled) {
            // With no header or no approval order, a default `OrderHeaderApprovalOrder()` is used
            // instead.
            val approvalOrder = detailsState.header?.approvalOrder ?: OrderHeaderApprovalOrder()
            // Locked only when both flags are exactly true, so a null `canEdit` or `lockEdit`
            // counts as not locked. Example: `canEdit`=true and `lockEdit`=null gives not locked.
            val lockedToEdit = approvalOrder.canEdit == true && approvalOrder.lockEdit == true
            !lockedToEdit && !editState.value.enabled && screen.approvalMode
        }

        // The overlay panel, the dimming layer and the column overlap inside this box.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Overlay copy of the details shown above the list
            HurtGenericDetails(
                modifier = Modifier
                    .zIndex(10f)
                    .verticalScroll(rememberScrollState()),
                title = stringResource(R.string.order_order_details),
                rows = detailsRows,
                options = HurtGenericDetailsOptions(
                    paddingValues = PaddingValues(16.dp, 10.dp),
                ),
                expandedState = expandedState.value,
                onClick = remember(expandedState) {
                    {
                        // Each tap records in userClosed whether the panel is now closed, so the
                        // next rebuild of expandedState (after a scroll or an app bar change)
                        // keeps the user's last open or closed choice.
                        expandedState.value = expandedState.value.next()
                        userClosed.value = !expandedState.value.isExpanded
                    }
                }
            )
            // The buttons need both the caller's approval check and a panel state that counts as
            // at least partly expanded. The same condition is repeated for the inline copy below.
            if (shouldShowAprovalButtons(
                    headerExpandedState,
                    approveState,
                    isHall,
                    isSalesRepUser
                ) && expandedState.value.isAnywayExpanded
            ) {
                // The approve and reject callbacks differ only in the process passed. Both move
                // the approval flow to its Confirm step.
                OrderHistoryHeaderApprovalButtons(
                    shouldShowAllowedToEdit,
                    remember(viewModel) {
                        {
                            viewModel.approveMoveToState(
                                step = OrderApproveStep.Confirm,
                                process = OrderApproveProcess.Approve
                            )
                        }
                    },
                    remember(viewModel) {
                        {
                            viewModel.approveMoveToState(
                                step = OrderApproveStep.Confirm,
                                process = OrderApproveProcess.Reject
                            )
                        }
                    }
                )
            }

            // Dims the screen under the overlay only when the panel is fully expanded while the
            // list is scrolled.
            if (expandedState.value.isExpanded && isScrolled.value) {
                // Tapping the dim layer advances the panel state but leaves `userClosed`
                // unchanged. A later rebuild of `expandedState` still follows the last panel tap.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(BlackAlpha50)
                        .zIndex(9f)
                        .clickableNoRipple(
                            onClick = remember(expandedState) {
                                { expandedState.value = expandedState.value.next() }
                            }
                        )
                )
            }

            // `imePadding` lifts the column above the keyboard. The inline details and buttons sit
            // above the weighted list, which takes the remaining height.
            Column(
                modifier = Modifier
                    .imePadding()
                    .background(GrayEF)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    HurtGenericDetails(
                        title = stringResource(R.string.order_order_details),
                        rows = detailsRows,
                        options = HurtGenericDetailsOptions(
                            paddingValues = PaddingValues(16.dp, 10.dp),
                        ),
                        expandedState = expandedState.value.takeUnless { isScrolled.value }
                            ?: HurtGenericDetailsExpandedState.Hidden
                    )
                    if (shouldShowAprovalButtons(
                            headerExpandedState,
                            approveState,
                            isHall,
                            isSalesRepUser
                        ) && expandedState.value.isAnywayExpanded
                    ) {
                        // Inline copy of the approval buttons, using the same condition and
                        // callbacks as the overlay copy.
                        OrderHistoryHeaderApprovalButtons(
                            shouldShowAllowedToEdit,
                            remember(viewModel) {
                                {
                                    viewModel.approveMoveToState(
                                        step = OrderApproveStep.Confirm,
                                        process = OrderApproveProcess.Approve
                                    )
                                }
                            },
                            remember(viewModel) {
                                {
                                    viewModel.approveMoveToState(
                                        step = OrderApproveStep.Confirm,
                                        process = OrderApproveProcess.Reject
                                    )
                                }
                            }
                        )
                    }

                    LazyColumn(
                        modifier = Modifier.weight(1.0f),
                        state = listState,
                        content = {
                            if (detailsState.documents.isNotEmpty()) {
                                // Every list key ends in `headerId`, so keys stay unique per order
                                // and items are not reused across orders. The documents block,
                                // including its spacer, is left out when there are no documents.
                                item(key = "documentsSpacerTop$headerId") {
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                                // The documents header pins to the top only when allowed;
                                // otherwise it scrolls as a plain item.
                                if (allowStickDocumentsHeader.value) {
                                    stickyHeader(key = "stickyDocuments$headerId") {
                                        OrderHistoryDocumentsHeader(detailsState, documentsExpanded)
                                    }
                                } else {
                                    item(key = "documents$headerId") {
                                        OrderHistoryDocumentsHeader(detailsState, documentsExpanded)
                                    }
                                }
                                // Document rows are added to this same list scope only while the
                                // section is expanded.
                                if (documentsExpanded.value) {
                                    // Receives the active basket type along with the documents.
                                    OrderHistoryDocumentsContent(
                                        detailsState.documents,
                                        this,
                                        activeBasket.value.basketType
                                    ) {
                                        // Stores the tapped document in the shared holder. Nothing
                                        // in this method reads it back.
                                        selectedDocumentToDownload.value = it
                                    }
                                }
                            }

                            item(key = "productsSpacerTop$headerId") {
                                // Spacer before the products header, present whether or not
                                // documents exist.
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            stickyHeader(key = "stickyProducts$headerId") {
                                // The products header is always sticky. It gets the live holders
                                // it may change (expanded flag, header buttons, query) and
                                // snapshots of the rest.
                                OrderHistoryProductsHeader(
                                    detailsState,
                                    productsExpanded,
                                    productsHeaderButtonsVisible,
                                    isKeyboardOpen.value,
                                    hasInternet.value,
                                    approveState.value,
                                    viewModel,
                                    screen,
                                    editState.value,
                                    showNet.value,
                                    filters.value,
                                    orderSalesChannel,
                                    queryValue
                                )
                            }
                            if (productsExpanded.value) {
                                // Product rows are added only while expanded. They show the
                                // filtered list, with the query text passed for display.
                                OrderHistoryProductContent(
                                    viewModel = viewModel,
                                    products = filteredProducts.value,
                                    headerId = headerId,
                                    parentScope = this,
                                    state = detailsState,
                                    edit = editState.value,
                                    approve = approveState.value,
                                    onSetPositionAmount = { position: OrderPosition, amount: Double ->
                                        viewModel.approveSetProductAmount(position, amount)
                                    },
                                    queryValue = queryValue.value,
                                    showNet = showNet.value,
                                    setRemoved = { position: OrderPosition, removed: Boolean ->
                                        if (editState.value.enabled && approveState.value.enabled) {
                                            // Removal routing: editing with approval active goes
                                            // to the approval path; editing alone goes to the edit
                                            // path; not editing goes to the approval path again.
                                            // Example: edit on and approval off calls
                                            // `editSetRemoved`.
                                            viewModel.approveSetRemoved(position, removed)
                                        } else if (editState.value.enabled) {
                                            viewModel.editSetRemoved(position, removed)
                                        } else {
                                            viewModel.approveSetRemoved(position, removed)
                                        }
                                    },
                                    priceLadders = detailsState.priceLadders,
                                    listState = listState,
                                    scope = scope,
                                    takeRejectConditionForOrderHisory = true,
                                    orderFromPhStranger = screen.orderFromPhStranger
                                )
                            }
                        }
                    )

                    if (showAddToBasketSheetState.visible) {
                        // The lists are rebuilt on every composition, but their click lambdas are
                        // remembered. Each "add" option hides the sheet and then calls the cart
                        // directly. Each "replace" option first opens a confirmation dialog.
                        val itemsPositions = listOf(
                            AddToBasketDetails(
                                RewriteOrdersToCart.ADD,
                                remember(scope, viewModel, showAddToBasketSheetState) {
                                    {
                                        // Runs in one coroutine, so the sheet is hidden before the
                                        // cart call starts. The first argument passed is false,
                                        // while the confirmed replace path further down passes
                                        // true.
                                        scope.launch {
                                            showAddToBasketSheetState.hide()
                                            viewModel.addAllPositionsToCart(false, addToBasketInformation, RewriteOrdersToCart.ADD) {}
                                        }
                                    }
                                }
                            ),
                            AddToBasketDetails(
                                RewriteOrdersToCart.REPLACE,
                                remember(scope, showAddToBasketSheetState, shownOrderSavedDetailsDialog) {
                                    {
                                        // The chosen option is stored before the dialog opens,
                                        // because the confirm action of
                                        // `HandleSavedDetailsDialogs` reads it to know which
                                        // replace to perform.
                                        scope.launch {
                                            optionNextDialog.value = RewriteOrdersToCart.REPLACE
                                            showAddToBasketSheetState.hide()
                                            shownOrderSavedDetailsDialog.value = OrderSavedDetailsDialog.ReplacePositions
                                        }
                                    }
                                }
                            )
                        )
                        // The shortage variants work the same way as the position options above,
                        // with the shortage option types.
                        val itemsShortages = listOf(
                            AddToBasketDetails(
                                RewriteOrdersToCart.ADD_SHORTAGES,
                                remember(scope, viewModel, showAddToBasketSheetState) {
                                    {
                                        scope.launch {
                                            showAddToBasketSheetState.hide()
                                            viewModel.addAllPositionsToCart(false, addToBasketInformation, RewriteOrdersToCart.ADD_SHORTAGES) {}
                                        }
                                    }
                                }
                            ),
                            AddToBasketDetails(
                                RewriteOrdersToCart.REPLACE_SHORTAGES,
                                remember(scope, showAddToBasketSheetState, shownOrderSavedDetailsDialog) {
                                    {
                                        scope.launch {
                                            optionNextDialog.value = RewriteOrdersToCart.REPLACE_SHORTAGES
                                            showAddToBasketSheetState.hide()
                                            shownOrderSavedDetailsDialog.value = OrderSavedDetailsDialog.ReplacePositions
                                        }
                                    }
                                }
                            )
                        )
                        val hasShortages = detailsState.hasShortages
                        // Online only the options allowed by the order are offered; otherwise the offline set is used
                        val items = remember(hasShortages, hasInternet.value) {
                            // Rebuilt only when `hasShortages` or connectivity changes.
                            // `rewriteOrdersToCartOptions` is read but is not a key.
                            mutableStateOf(
                                if (hasInternet.value) {
                                    // Keeps order ADD, REPLACE, ADD_SHORTAGES, REPLACE_SHORTAGES,
                                    // dropping types the order does not list; a null list counts
                                    // as empty. Example: allowed [ADD, ADD_SHORTAGES] gives those
                                    // two items in that order.
                                    val allowedOptions = (itemsPositions + itemsShortages).filter {
                                        (detailsState.rewriteOrdersToCartOptions ?: emptyList()).contains(it.type)
                                    }
                                    // If no option is allowed, the online path falls back to the
                                    // same offline set used without internet.
                                    allowedOptions.ifEmpty { null }
                                        ?: viewModel.getOfflineItems(itemsPositions, itemsShortages)
                                } else {
                                    viewModel.getOfflineItems(itemsPositions, itemsShortages)
                                }
                            )
                        }
                        // The sheet shows the chosen options and writes the user's pick into
                        // `addToBasketSelected`.
                        AddToBasketBottomSheet(
                            showAddToBasketSheetState,
                            items.value,
                            addToBasketSelected
                        )
                    }

                    val shoppingLists by viewModel.shoppingListsService.lists.collectAsState()
                    AddToShoppingListBottomSheet(
                        shoppingListBottomSheetState,
                        shoppingLists,
                        filteredProducts.value,
                        onAdd = remember(hasInternet, viewModel) {
                            { action: OnShoppingListAddAction ->
                                if (hasInternet.value) {
                                    // Reads connectivity when the action runs, because the
                                    // remembered lambda holds the `State` object rather than a
                                    // copied value.
                                    viewModel.shoppingListsService.onShoppingListAdd(action)
                                } else {
                                    // Offline, the action is dropped and the no-internet dialog
                                    // below is shown; its dismiss callback resets the same flag.
                                    showNoInternetDialog.value = true
                                }
                            }
                        },
                        shoppingListExists = detailsState.shoppingListExists ?: false,
                        onNameChanged = remember(viewModel) {
                            { viewModel.clearShoppingListExistsFlag() }
                        }
                    )

                    HandleSavedDetailsDialogs(
                        shownOrderSavedDetailsDialog,
                        false,
                        remember(scope, viewModel) {
                            {
                                // Confirm action of the replace dialog. It passes true to
                                // `addAllPositionsToCart`, unlike the direct add options.
                                scope.launch {
                                    // If no replace option was stored, confirming does nothing.
                                    optionNextDialog.value?.let {
                                        viewModel.addAllPositionsToCart(true, addToBasketInformation, it) {}
                                    }
                                }
                            }
                        }
                    )

                    NoInternetErrorDialogMethodNeedConnection(
                        showNoInternetDialog.value,
                        remember { { showNoInternetDialog.value = false } }
                    )
                }
            )
        }

        // The edit and approval dialogs are composed outside the Box, so they are not affected by
        // its z-index layering.
        OrderHistoryDetailsEditDialogs(viewModel)
        // Each state chosen in an approval dialog is forwarded to the view model unchanged.
        OrderHistoryApproveDialogs(
            approveState.value,
            remember(viewModel) {
                { it: OrderApproveState -> viewModel.approveMoveToState(it) }
            },
            false
        )
    }
}
