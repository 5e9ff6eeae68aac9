package pl.lanrator.ui.screens.orderHistory.details.history

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.rememberIsKeyboardOpen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.HeaderTag
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.BackAndPopHandler
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationHallScreen
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumber
import pl.lanrator.ui.screens.orderHistory.details.components.header.HeaderContentState
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductTopContent
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog
import pl.lanrator.ui.screens.payments.list.PaymentsListDownloadDialog
import pl.lanrator.ui.theme.Blue

@SuppressLint("deeplinks.needs.page.meta")
abstract class OrderDetailsScreen(
    orderIdx: String? = null,
    orderId: String? = null,
    editMode: Boolean = false,
    open val approvalMode: Boolean = false,
    open val orderFromPhStranger: Boolean = false
) : HurtScreen(), KoinComponent {

    abstract val orderIdx: String?

    abstract val orderId: String?

    abstract val editMode: Boolean

    @Composable
    fun ContentWithData(
        viewModel: OrderHistoryDetailsViewModel,
        state: OrderHistoryDetailsViewModel.State,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val showNet by viewModel.showNet.collectAsState()
        val edit by viewModel.edit.collectAsState()
        val approve by viewModel.approve.collectAsState()
        val filters by viewModel.filters.collectAsState()
        val halls by viewModel.hallList.collectAsState()
        var searchText by remember { mutableStateOf(TextFieldValue(filters.query)) }
        val products by viewModel.filteredProducts.collectAsState()
        val baskets = koinInject<Baskets>()
        val basket by baskets.active.collectAsState()
        val saleChannel = remember(state.header) {
            state.header?.salesChannel?.uppercase()?.let {
                // valueOf throws IllegalArgumentException when the uppercased channel name matches
                // no SalesChannelType constant, so any header channel outside the enum crashes
                // composition; a null header or channel yields null instead.
                SalesChannelType.valueOf(it)
            }
        }
        // Recomputed whenever the active basket changes, so a local change to isClearOrder lasts
        // only until the next basket emission.
        var isClearOrder by remember(basket) {
            mutableStateOf(basket.basketType == BasketType.SelfService)
        }
        // 0L stands in while the header is still loading or missing.
        val orderIdMain = state.header?.headerId ?: 0L
        val lazyListState = rememberLazyListState()
        var showSearch by remember { mutableStateOf(false) }
        val hasInternet by rememberHasInternetConnection()
        var headerExpandedState by rememberSaveable { mutableStateOf(HeaderContentState.FOLDED_PREVIEW) }
        var documentsExpanded by rememberSaveable { mutableStateOf(false) }
        var productsExpanded by rememberSaveable { mutableStateOf(false) }
        val editDisabled by remember(edit) { derivedStateOf { !edit.enabled } }
        var onBackAction by remember { mutableStateOf<(() -> Unit)?>(null) }
        val keyboardOpen by rememberIsKeyboardOpen()
        val menuBottomSheetState = rememberBottomSheetState()
        val notesBottomSheetState = rememberBottomSheetState()
        val selectedProduct = remember { mutableStateOf<OrderPosition?>(null) }
        val addToBasketInformation = remember { mutableStateOf<AddToBasketInformation?>(null) }
        var showSnackbarBasket by rememberSaveable { mutableStateOf(true) }
        var showSnackbarShoppingList by rememberSaveable { mutableStateOf(false) }
        val scrolledDown by lazyListState.isScrolled()
        var showScrolledUpButton by remember { mutableStateOf(false) }
        var showHorizontalScrollLeft by remember { mutableStateOf(false) }
        var documentToSavePdf by remember { mutableStateOf<OrderHistoryDocument?>(null) }
        val editTag = stringResource(R.string.order_in_edit)
        // Keyed on the whole state object, so the derived tag is rebuilt on every state emission.
        // The tag appears only when the header is both editable and edit-locked.
        val editStateTag = remember(state) {
            derivedStateOf {
                val header = state.header
                if (header != null && header.canEdit == true && header.lockEdit == true) {
                    HeaderTag(
                        tag = editTag,
                        color = Blue,
                    )
                } else {
                    null
                }
            }
        }
        val dialogStateInfo = remember { mutableStateOf<String?>(null) }
        // Dialog shown after copying the order into the basket, depending on how many positions were added
        val orderSaved = remember(addToBasketInformation.value) {
            mutableStateOf(
                when {
                    // Checked first so that zero added positions always gives AddedNone, whatever
                    // notAdded or allAdded say. A null addToBasketInformation matches no branch
                    // and yields null, so no dialog.
                    addToBasketInformation.value?.added == 0 -> OrderSavedDetailsDialog.AddedNone

                    (addToBasketInformation.value?.notAdded ?: 0) > 0 &&
                        (addToBasketInformation.value?.added ?: 0) > 0 ->
                        OrderSavedDetailsDialog.AddedSome(
                            addToBasketInformation.value?.added ?: 0,
                            addToBasketInformation.value?.notAdded ?: 0
                        )

                    // Requires both notAdded == 0 and allAdded == true; for example added = 5,
                    // notAdded = 0, allAdded = false matches no branch and shows nothing.
                    addToBasketInformation.value?.notAdded == 0 &&
                        addToBasketInformation.value?.allAdded == true ->
                        OrderSavedDetailsDialog.AddedAll

                    else -> null
                }
            )
        }

        val isRepresentative by koinInject<UserService>().isSalesRepresentative.collectAsState()
        val lostConnection by baskets.active.isLostConnectionWithServer().collectAsState()
        var showClientNotConnected by remember {
            mutableStateOf(false)
        }
        LaunchedEffect(hasInternet, lostConnection) {
            // The not-connected notice needs both a lost server connection and no device internet;
            // a server problem alone does not show it.
            showClientNotConnected = lostConnection && !hasInternet
        }

        if (navigator.lastItemOrNull is BasketConfirmationHallScreen) {
            // Only active while showHorizontalScrollLeft is false, so after the first back press
            // this handler stops intercepting and a repeated press falls through to other
            // handlers.
            BackAndPopHandler(!showHorizontalScrollLeft) {
                coroutineScope.launch {
                    showHorizontalScrollLeft = true
                    navigator.pop()
                }
            }
        }

        BackAndPopHandler(edit.enabled) {
            viewModel.editMoveToState(
                editSave = EditStep.ChangesNotSaved,
                showDialog = true
            )
            // The pop is deferred: the view model first shows the unsaved-changes dialog, and the
            // stored action runs only when closeEvents emits.
            onBackAction = { navigator.pop() }
        }

        ForwardHandler {
            if (edit.enabled) {
                viewModel.editMoveToState(
                    editSave = EditStep.ChangesNotSaved,
                    showDialog = true
                )
                onBackAction = { continueNavigation() }
            }
            // Returning false blocks forward navigation while editing; the stored
            // continueNavigation resumes it once the dialog closes the screen.
            !edit.enabled
        }

        LaunchedEffect(Unit) {
            viewModel.loadHallList()
        }

        // Approval mode opens the header fully and expands the products, which also makes the
        // approval buttons below eligible to show.
        LaunchedEffect(approvalMode) {
            if (approvalMode) {
                viewModel.approveMoveToState(true)
                headerExpandedState = HeaderContentState.EXPANDED_FULLY
                productsExpanded = true
            }
        }

        LaunchedEffect(headerExpandedState) {
            if (headerExpandedState == HeaderContentState.EXPANDED_FULLY) {
                // Full expansion jumps to the top so the expanded header is visible.
                lazyListState.scrollToItem(0)
            }
        }

        LaunchedEffect(viewModel) {
            viewModel.closeEvents.collect {
                // A pending onBackAction wins over the default pop, so a close after the
                // unsaved-changes dialog either pops or resumes the interrupted forward
                // navigation. It is cleared afterwards so a later close event falls back to a
                // plain pop.
                onBackAction?.invoke() ?: navigator.pop()
                onBackAction = null
            }
        }

        // Reloads whenever the identifiers or the edit flag change, not only on first composition.
        LaunchedEffect(orderIdx, orderId, editMode) {
            viewModel.load(orderIdx, orderId, editMode)
        }

        LaunchedEffect(keyboardOpen) {
            // Edit state is read at the moment the keyboard opens; enabling edit while the
            // keyboard is already open does not trigger a scroll.
            if (keyboardOpen && edit.enabled) {
                lazyListState.animateScrollToItem(0)
            }
        }

        var showScrollToTop by remember { mutableStateOf(false) }
        LaunchedEffect(scrolledDown, showScrolledUpButton) {
            showScrollToTop = scrolledDown || showScrolledUpButton
        }

        if (documentToSavePdf != null) {
            // When the two numbers differ, the hall number names the PDF file, while the Invoice
            // passed to the dialog always keeps invoiceNumber. For example invoiceNumber "A" and
            // hallInvoiceNumber "B" give a file named after "B".
            val pdfNumber = if (documentToSavePdf?.invoiceNumber != documentToSavePdf?.hallInvoiceNumber) {
                documentToSavePdf?.hallInvoiceNumber
            } else {
                documentToSavePdf?.invoiceNumber
            }
            PaymentsListDownloadDialog(
                Invoice(invoiceNumber = documentToSavePdf?.invoiceNumber ?: ""),
                stringResource(R.string.order_pdf, pdfNumber ?: "")
            ) {
                // Clearing the document removes the dialog from composition on the next
                // recomposition.
                documentToSavePdf = null
            }
        }

        LaunchedEffect(state.shoppingListExists) {
            if (state.shoppingListExists == true) {
                menuBottomSheetState.hide()
            }
        }

        // halls is read here but is not a key, so a hall list that arrives after the header leaves
        // the hall name unresolved until state.header, approve or edit changes.
        val detailsRows = remember(state.header, approve, edit) {
            // Exact, case-sensitive match on "Hall", unlike saleChannel above, which uppercases
            // before parsing.
            val isHall = state.header?.salesChannel != null && state.header.salesChannel == "Hall"
            val hall = halls.find { hall ->
                hall.id == state.header?.branch
            }
            createDetailsRowForHeader(
                state,
                approve,
                edit,
                orderFromPhStranger,
                isHall,
                hall?.name
            )
        }

        @Composable
        fun documentsHeader() {
            HeaderWithNumber(
                modifier = Modifier.padding(),
                text = stringResource(R.string.order_documents),
                number = state.documents.size,
                expanded = documentsExpanded,
                expandable = true,
                onExpandClicked = { documentsExpanded = !documentsExpanded },
            )
        }

        @Composable
        fun productsHeader() {
            HeaderWithNumber(
                modifier = Modifier.padding(top = 0.dp),
                text = stringResource(R.string.order_ordered_products),
                number = state.products.size,
                expanded = productsExpanded,
                expandable = true,
                onExpandClicked = { productsExpanded = !productsExpanded },
            )
        }

        @Composable
        fun productsEditButtons() {
            AnimatedVisibility(!keyboardOpen) {
                OrderHistoryEditButtons(
                    state = state,
                    editState = edit,
                    approveState = approve,
                    isRepresentative = isRepresentative,
                    approvalMode = approvalMode,
                    viewModel = viewModel
                )
            }
        }

        @Composable
        fun LazyListScope.productHistoryTopContent() {
            OrderHistoryProductTopContent(
                edit,
                searchText,
                showNet,
                listOf(HasShortages.All, HasShortages.Partly).contains(state.hasShortages) && !approve.enabled,
                filters.showOnlyShortages,
                {
                    searchText = it
                    // The text field value and the view model filter are updated together so the
                    // query shown and the filtered products stay in sync.
                    viewModel.updateFilters(it.text)
                },
                { viewModel.updateShowNet(!showNet) },
                { viewModel.updateFilters(showOnlyShortages = !filters.showOnlyShortages) },
                saleChannel
            )
        }

        // Approval buttons need the header fully expanded, approval enabled, search closed and a
        // user who is not a sales representative.
        fun shouldShowAprovalButtons() =
            headerExpandedState == HeaderContentState.EXPANDED_FULLY &&
                approve.enabled &&
                !showSearch &&
                !isRepresentative

        HurtScaffold(
            topBar = {
                OrderHistoryDetailsTopBar(
                    state = state,
                    tag = editStateTag.value,
                    editEnabled = edit.enabled,
                    lazyListState = lazyListState,
                    onBack = {
                        if (edit.enabled) {
                            viewModel.editMoveToState(
                                editSave = EditStep.ChangesNotSaved,
                                showDialog = true
                            )
                            onBackAction = { navigator.pop() }
                        } else {
                            navigator.pop()
                        }
                    }
                )
            },
            bottomBar = {
                OrderHistoryDetailsBottomBar(
                    state = state,
                    viewModel = viewModel,
                    approveState = approve,
                    editState = edit,
                    showNet = showNet,
                    hasInternet = hasInternet,
                    keyboardOpen = keyboardOpen,
                    isClearOrder = isClearOrder,
                    isRepresentative = isRepresentative,
                    showClientNotConnected = showClientNotConnected,
                    menuBottomSheetState = menuBottomSheetState,
                    notesBottomSheetState = notesBottomSheetState,
                    coroutineScope = coroutineScope,
                    onShoppingListAdded = { showSnackbarShoppingList = true },
                    onSearchClicked = { showSearch = true }
                )
            }
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = lazyListState
            ) {
                item { documentsHeader() }
                item { productsHeader() }
                if (productsExpanded) {
                    item { productHistoryTopContent() }
                }
            }
            // Edit buttons show whenever editing is on, independent of the approval conditions;
            // both sets hide while the keyboard is open.
            if (shouldShowAprovalButtons() || edit.enabled) {
                productsEditButtons()
            }
        }
    }

    @Composable
    fun ContentWithoutData() {
        HurtScaffold(
            topBar = {
                val navigator = LocalHurtNavigator.current
                MainTopBar(
                    navigationButton = {
                        BackButton {
                            navigator.pop()
                        }
                    }
                )
            },
            bottomBar = noBottomBar()
        ) {
            val navigator = LocalHurtNavigator.current
            ErrorContent(
                message = stringResource(R.string.connectivity_problem_no_data)
            ) {
                navigator.pop()
            }
        }
    }

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<OrderHistoryDetailsViewModel>()
        val state by viewModel.state.collectAsState()

        // The error screen appears only after the first API load finished with no header; before
        // that, ContentWithData renders with a null header.
        if (state.firstLoadFromApiDone && state.header == null) {
            ContentWithoutData()
        } else {
            ContentWithData(
                viewModel = viewModel,
                state = state
            )
        }
    }
}
