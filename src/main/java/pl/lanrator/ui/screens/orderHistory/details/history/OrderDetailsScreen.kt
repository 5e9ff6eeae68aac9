/*
 * Shows the details of one past order, with views for editing and approving it. Content reads the
 * view model's state and shows a "no order" scaffold only once the first API load has finished
 * without a header; in every other case it shows ContentWithData. ContentWithData collects flows
 * from the view model, the baskets and the user service, and keeps local UI state in remembered
 * holders. It starts the init, fetch, approval, navigation-effect, alert, scroll and shopping-list
 * effects, and catches back and forward navigation while editing. It then passes all of that state
 * to the top bar, bottom bar and content-slot builders.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketDetails
import pl.lanrator.data.order.RewriteOrdersToCart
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
import pl.lanrator.ui.screens.orderHistory.details.components.NoOrderWithId
import pl.lanrator.ui.screens.orderHistory.details.components.header.HeaderContentState
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductTopContent
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog
import pl.lanrator.ui.screens.payments.list.PaymentsListDownloadDialog
import pl.lanrator.ui.theme.Blue

/**
 * Subclasses supply the order identifiers and the edit flag through the abstract properties below,
 * while approvalMode and orderFromPhStranger are open properties read by ContentWithData.
 */
@SuppressLint("deeplinks.needs.page.meta")
abstract class OrderDetailsScreen(
    orderIdx: String? = null,
    orderId: String? = null,
    editMode: Boolean = false,
    open val approvalMode: Boolean = false,
    open val orderFromPhStranger: Boolean = false
) : HurtScreen(), KoinComponent {

    /**
     * Together with orderId and editMode, this value is a key of the LaunchedEffect that calls
     * fetchInitialData, so a change in any of the three fetches the data again.
     */
    abstract val orderIdx: String?

    abstract val orderId: String?

    abstract val editMode: Boolean

    /**
     * The state argument is the snapshot Content collects, so each new state recomposes this
     * function and re-evaluates the remember blocks keyed on state or state.header.
     */
    @Composable
    fun ContentWithData(
        viewModel: OrderHistoryDetailsViewModel,
        state: OrderHistoryDetailsViewModel.State,
    ) {
        // The scope is tied to this composition and is handed to the bottom bar and content slot,
        // so the coroutines they launch are cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        // The view model flows stay wrapped as State objects, so children read the current value
        // at use time instead of a value captured at this recomposition.
        val showNet = viewModel.showNet.collectAsState()
        val edit = viewModel.edit.collectAsState()
        val approve = viewModel.approve.collectAsState()
        val filters = viewModel.filters.collectAsState()
        val halls by viewModel.hallList.collectAsState()
        val filteredProducts = viewModel.filteredProducts.collectAsState()
        val baskets = koinInject<Baskets>()
        val activeBasket = baskets.active.collectAsState()
        val isSalesRepUser = koinInject<UserService>().isSalesRepresentative.collectAsState()
        // Remembering the derived flow keyed on baskets keeps the same flow instance across
        // recompositions, so collectAsState does not restart its collection on every pass.
        val lostConnectionWithServer = remember(baskets) { baskets.active.isLostConnectionWithServer() }.collectAsState()
        val hasInternet = rememberHasInternetConnection()
        val isKeyboardOpen = rememberIsKeyboardOpen()
        val listState = rememberLazyListState()
        val isScrolled = listState.isScrolled()
        // Seeded once from the current filter query with an unkeyed remember, so later filter
        // emissions do not overwrite what the user is typing.
        val queryValue = remember { mutableStateOf(TextFieldValue(filters.value.query)) }
        // For example, a header channel of "online" becomes "ONLINE" and matches only an enum
        // constant with exactly that name.
        val orderSalesChannel = remember(state.header) {
            state.header?.salesChannel?.uppercase()?.let {
                // An uppercased channel name that matches no SalesChannelType constant yields null,
                // as does a null header or channel.
                SalesChannelType.values().firstOrNull { type -> type.name == it }
            }
        }
        // Recomputed whenever the active basket changes, so a local change lasts only until the
        // next basket emission.
        val isHall = remember(activeBasket.value) {
            mutableStateOf(activeBasket.value.basketType == BasketType.SelfService)
        }
        // These three survive configuration changes through rememberSaveable, while the plain
        // remembered flags below are reset when the screen is recreated.
        val headerExpandedState = rememberSaveable { mutableStateOf(HeaderContentState.FOLDED_PREVIEW) }
        val documentsExpanded = rememberSaveable { mutableStateOf(false) }
        val productsExpanded = rememberSaveable { mutableStateOf(false) }
        val productsHeaderButtonsVisible = remember { mutableStateOf(true) }
        val footerButtonsVisible = remember { mutableStateOf(true) }
        val firstScroll = remember { mutableStateOf(false) }
        val userClosed = remember { mutableStateOf(false) }
        // The documents header sticks only while its rows are shown, so a collapsed section
        // scrolls away and leaves the top to the products header.
        val allowStickDocumentsHeader = remember { derivedStateOf { documentsExpanded.value } }
        val showAddToBasketSheetState = rememberBottomSheetState()
        val shoppingListBottomSheetState = rememberBottomSheetState()
        // Each of these nullable holders means that nothing is shown or selected while it is null;
        // setting a value opens the matching dialog or sheet, and clearing it closes it.
        val shownOrderSavedDetailsDialog = remember { mutableStateOf<OrderSavedDetailsDialog?>(null) }
        val addToBasketSelected = remember { mutableStateOf<AddToBasketDetails?>(null) }
        val selectedDocumentToDownload = remember { mutableStateOf<OrderHistoryDocument?>(null) }
        val addToBasketInformation = remember { mutableStateOf<AddToBasketInformation?>(null) }
        val optionNextDialog = remember { mutableStateOf<RewriteOrdersToCart?>(null) }
        val showNoInternetDialog = remember { mutableStateOf(false) }
        val showAlert = remember { mutableStateOf(false) }
        // Holds the navigation that was interrupted by the unsaved-changes step, and it is handed
        // to handleNavigateEffect together with each view-model effect.
        val currentNavigation = remember { mutableStateOf<(() -> Unit)?>(null) }
        // Resolved outside derivedStateOf because stringResource can only be called from
        // composable code.
        val editTag = stringResource(R.string.order_in_edit)
        val editStateTag = remember(state) {
            derivedStateOf {
                val header = state.header
                // Comparing with true treats a null canEdit or lockEdit as false, so the tag
                // appears only when both flags are explicitly true.
                if (header != null && header.canEdit == true && header.lockEdit == true) {
                    HeaderTag(
                        text = editTag,
                        containerColor = Blue,
                    )
                } else {
                    null
                }
            }
        }
        // halls is a key, so a hall list that arrives after the header rebuilds the rows with the
        // hall name.
        val detailsRows = remember(state.header, approve.value, edit.value, halls) {
            // Exact, case-sensitive match on "Hall", unlike orderSalesChannel above, which
            // uppercases before parsing.
            val orderedFromHall = state.header?.salesChannel != null && state.header.salesChannel == "Hall"
            // A null header, or a branch that matches no hall id, leaves hall null and passes a
            // null hall name to the row builder.
            val hall = halls.find { hall ->
                hall.id == state.header?.branch
            }
            createDetailsRowForHeader(
                state,
                approve.value,
                edit.value,
                orderFromPhStranger,
                orderedFromHall,
                hall?.name
            )
        }

        // Keyed on Unit, so it runs once each time ContentWithData enters composition.
        LaunchedEffect(Unit) {
            initDetailsViewModel(viewModel)
        }

        LaunchedEffect(orderIdx, orderId, editMode) {
            fetchInitialData(viewModel, this@OrderDetailsScreen)
        }

        // Approval mode opens the header fully and expands the products, which also makes the
        // approval buttons eligible to show.
        LaunchedEffect(approvalMode) {
            if (approvalMode) {
                viewModel.approveMoveToState(enabled = true)
                headerExpandedState.value = HeaderContentState.EXPANDED_FULLY
                productsExpanded.value = true
            }
        }

        // The collect call suspends for as long as the effect lives, and it restarts only if a
        // different view model instance is passed in.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect {
                handleNavigateEffect(it, navigator, currentNavigation)
            }
        }

        // Each block comes from a helper and reruns whenever one of its key values changes, for
        // example when hasInternet flips from true to false.
        LaunchedEffect(hasInternet.value, lostConnectionWithServer.value, block = ContentWithDataAlertEffect(hasInternet, lostConnectionWithServer, showAlert))
        LaunchedEffect(isScrolled.value, block = ContentWithDataFirstScrollEffect(firstScroll, userClosed))
        LaunchedEffect(isKeyboardOpen.value, block = ContentWithDataScrollEffect(listState, isKeyboardOpen, edit))
        // Keyed on shoppingListExists, so the shopping-list sheet logic reruns each time that flag
        // changes.
        LaunchedEffect(state.shoppingListExists, block = ContentWithDataShoppingListEffect(state, shoppingListBottomSheetState, viewModel))

        // While editing, back first asks about the unsaved changes; the pop runs once the
        // view model sends the navigate effect.
        BackAndPopHandler(edit.value.enabled) {
            viewModel.editMoveToState(step = EditStep.ChangesNotSaved)
            currentNavigation.value = { navigator.pop() }
        }

        // The lambda's last expression decides whether forward navigation proceeds: while editing
        // it first starts the unsaved-changes step, stores continueNavigation for later, and
        // returns false.
        ForwardHandler {
            if (edit.value.enabled) {
                viewModel.editMoveToState(step = EditStep.ChangesNotSaved)
                currentNavigation.value = { continueNavigation() }
            }
            !edit.value.enabled
        }

        // The download dialog stays shown while a document is selected, and its dismiss callback
        // clears the selection.
        selectedDocumentToDownload.value?.let { document ->
            // When the two numbers differ, the hall number names the PDF file, while the Invoice
            // passed to the dialog always keeps invoiceNumber.
            val pdfNumber = if (document.invoiceNumber != document.hallInvoiceNumber) {
                document.hallInvoiceNumber
            } else {
                document.invoiceNumber
            }
            PaymentsListDownloadDialog(
                Invoice(documentId = document.invoiceNumber),
                stringResource(R.string.order_pdf, pdfNumber)
            ) {
                selectedDocumentToDownload.value = null
            }
        }

        // Both ContentWithDataContent and OrderDetailsContentSlot return a composable that is
        // invoked right away, the slot one with the scaffold's padding values.
        HurtScaffold(
            listState = listState,
            topBar = {
                ContentWithDataTopBar(
                    state = state,
                    editTag = editStateTag,
                    edit = edit,
                    viewModel = viewModel,
                    navigator = navigator,
                    listState = listState,
                    currentNavigation = currentNavigation,
                )
            },
            bottomBar = {
                ContentWithDataContent(
                    state = state,
                    model = viewModel,
                    approveState = approve,
                    scope = scope,
                    showAddToBasketSheetState = showAddToBasketSheetState,
                    hasInternet = hasInternet,
                    shoppingListBottomSheetState = shoppingListBottomSheetState,
                    edit = edit,
                    isKeyboardOpen = isKeyboardOpen,
                    isHall = isHall,
                    showNet = showNet,
                    footerButtonsVisible = footerButtonsVisible,
                    showNoInternetDialog = showNoInternetDialog,
                    isSalesRepUser = isSalesRepUser,
                    showAlert = showAlert,
                )()
            },
        ) { paddingValues ->
            OrderDetailsContentSlot(
                listState = listState,
                productsHeaderButtonsVisible = productsHeaderButtonsVisible,
                editState = edit,
                footerButtonsVisible = footerButtonsVisible,
                productsExpanded = productsExpanded,
                detailsState = state,
                viewModel = viewModel,
                isScrolled = isScrolled,
                firstScroll = firstScroll,
                userClosed = userClosed,
                screen = this,
                detailsRows = detailsRows,
                headerExpandedState = headerExpandedState,
                approveState = approve,
                isHall = isHall,
                isSalesRepUser = isSalesRepUser,
                headerId = state.header?.headerId ?: 0L,
                allowStickDocumentsHeader = allowStickDocumentsHeader,
                documentsExpanded = documentsExpanded,
                activeBasket = activeBasket,
                isKeyboardOpen = isKeyboardOpen,
                hasInternet = hasInternet,
                showNet = showNet,
                filters = filters,
                orderSalesChannel = orderSalesChannel,
                filteredProducts = filteredProducts,
                scope = scope,
                showAddToBasketSheetState = showAddToBasketSheetState,
                shownOrderSavedDetailsDialog = shownOrderSavedDetailsDialog,
                addToBasketSelected = addToBasketSelected,
                shoppingListBottomSheetState = shoppingListBottomSheetState,
                selectedDocumentToDownload = selectedDocumentToDownload,
                queryValue = queryValue,
                addToBasketInformation = addToBasketInformation,
                optionNextDialog = optionNextDialog,
                showNoInternetDialog = showNoInternetDialog,
            )(paddingValues)
        }
    }

    /**
     * Shown when the order could not be found, and it has no bottom bar.
     */
    @Composable
    fun ContentWithoutData() {
        HurtScaffold(
            bottomBar = noBottomBar()
        ) {
            Box(modifier = Modifier.padding(it)) {
                NoOrderWithId()
            }
        }
    }

    /**
     * The view model comes from koinHurtModel, and its state flow drives the choice between the
     * two layouts.
     */
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<OrderHistoryDetailsViewModel>()
        val state by viewModel.state.collectAsState()

        // Before the first API load finishes, the header may still be null while ContentWithData
        // is shown, so the code it calls must handle a missing header; headerId, for example,
        // falls back to 0L.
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
