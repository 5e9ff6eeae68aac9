/*
 * Shows a deal's details as a Compose screen whose data lives in the view model and in many
 * remembered flags shared with the top bar and content helpers. On entry it fetches the deal by
 * detailIdx and collects view model events. It also re-derives the summary mode and assistant
 * state whenever the bonus info or header change. Header collapse follows both list scrolling and
 * drag gestures through one accumulated offset. Leaving an editable deal, forward or back, can be
 * held so an unsaved-promotion dialog decides, with the pending navigation kept in
 * onLeaveConfirmed. The screen also reports availability on a hall from the local deal table and
 * builds its own deep link.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import android.net.Uri
import pl.lanrator.ui.components.app.parseDeepLink
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.data.deals.ProgressBar
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.domain.deals.DealsFreshStateConfig
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.rememberIsKeyboardOpen
import pl.lanrator.ui.base.scrollHeaders.DimmingModifier
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.ScrollModifier
import pl.lanrator.ui.base.scrollHeaders.rememberHeaderScrollState
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState

/**
 * The screen is identified only by detailIdx, which drives the fetch, the hall check and the deep
 * link; Koin lookups go through KoinComponent.
 */
class DealsFreshFruitDetailsScreen(
    val detailIdx: String
) : HurtScreen(), KoinComponent, ScreenAvailable {

    /**
     * All UI state is remembered here and handed by reference to helper composables, so they write
     * into the same MutableState objects this method reads.
     */
    @Composable
    override fun Content() {

        val viewModel = koinHurtModel<DealsFreshFruitDetailsViewModel>()
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val userService = koinInject<UserService>()
        // Read as a plain value, so this composable recomposes whenever the user service flow
        // emits.
        val isSalesRepresentative = userService.isSalesRepresentative().collectAsState().value
        val state = viewModel.state.collectAsState()

        val config = remember {
            DealsFreshStateConfig()
        }

        val listState = rememberLazyListState()
        val isScrolled = listState.isScrolled()

        // Wrapped in MutableState so one holder object is shared by the snackbar host and the
        // summary sync.
        val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val isKeyboardOpen = rememberIsKeyboardOpen()
        val bottomSheetState = rememberBottomSheetState()
        val lastProductInBottomSheet = viewModel.lastProductInBottomSheet.collectAsState()

        // Editing is possible while declarations are collected and the bonus is in edit mode
        val isEditable = remember(state.value) {
            // remember keyed on state.value rebuilds this on each new screen state. Editing needs
            // status COLLECTING_DECLARATIONS and either isEditing exactly false or editMode
            // exactly true, so a null dealBonusInfo gives false.
            derivedStateOf {
                state.value.dealDetailHeader?.status?.id == DealStatusCode.COLLECTING_DECLARATIONS &&
                    (state.value.dealBonusInfo?.isEditing == false || state.value.dealBonusInfo?.editMode == true)
            }
        }
        val dealSummaryMode = remember { mutableStateOf(DealSummaryMode.DECLARATION) }
        val modeWithAssistant = remember { mutableStateOf(DealsFreshMeatAssistantState.NONE) }
        // True only while the assistant is in NONE; the single-item list check acts as an equality
        // test.
        val isAssistantNone = remember {
            derivedStateOf {
                listOf(DealsFreshMeatAssistantState.NONE).contains(modeWithAssistant.value)
            }
        }

        val benefitCountConfig = remember {
            // Ref.ObjectRef is a mutable holder that survives recomposition without triggering it;
            // its element starts from approvedQuantity, or from 0.0 when bonus info is not yet
            // loaded on first composition.
            Ref.ObjectRef<DealFreshBenefitCountConfig>().apply {
                element = DealFreshBenefitCountConfig(state.value.dealBonusInfo?.approvedQuantity ?: 0.0)
            }
        }

        // Chooses which variant the unsaved-promotion dialog shows; every forward-leave path sets
        // it before opening the dialog, but the back handler below does not.
        val flagUnsavePromotionDialog = remember { mutableStateOf(DetailsUnsavedPromotionDialogState.DONT_SEND) }
        val showUnsavePromotionDialog = remember { mutableStateOf(false) }
        val isLeavingDialogShown = remember { mutableStateOf(false) }
        val changeCounterInDialog = remember { mutableStateOf(false) }
        // Holds the navigation to run if the user confirms leaving; it stays null until a leave
        // attempt is intercepted.
        val onLeaveConfirmed = remember { mutableStateOf<(() -> Unit)?>(null) }
        val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
        val searchFocused = remember { mutableStateOf(false) }
        // Null means no product total has been fixed yet.
        val productsCount = remember { mutableStateOf<Int?>(null) }
        val showSaveSuccessDialog = remember { mutableStateOf(false) }
        val showWithdrawDeclarationDialog = remember { mutableStateOf(false) }
        val showUnsentDeclarationDialog = remember { mutableStateOf(false) }
        val firstOperationInScreen = remember { mutableStateOf(true) }
        val isHeaderVisible = remember { mutableStateOf(true) }
        val userChangedValue = remember { mutableStateOf(false) }
        val showPopup = remember { mutableStateOf(false) }
        // Holds the popup's coroutine job outside snapshot state, so replacing it does not
        // recompose.
        val popupJob = remember { Ref.ObjectRef<Job>() }
        val highlightedTreshold = remember { mutableStateOf<ProgressBar?>(null) }

        val density = LocalDensity.current
        // Shared by the snackbar host and the content lambda, starting at 0.dp.
        val footerHeight = remember { mutableStateOf(0.dp) }
        // Running sum of scroll and drag deltas that sets the header position; it is reset to 0
        // when the list returns to the top.
        val scrollOffset = remember { mutableStateOf(0f) }

        // The three headers are listed in the same order used to initialize their states below.
        val headerList = remember {
            mutableListOf(
                DealFreshFruitHeaders.MAIN,
                DealFreshFruitHeaders.TRESHOLD,
                DealFreshFruitHeaders.BENEFIT
            )
        }
        val headerScrollableState = rememberHeaderScrollState(headerList)

        // Runs on each change of isScrolled, but only the change back to unscrolled acts: it
        // clears the accumulated offset so the header is re-synced from zero instead of from old
        // drags.
        LaunchedEffect(isScrolled.value) {
            if (!isScrolled.value) {
                scrollOffset.value = 0f
                headerScrollableState.scroolWithGestures(scrollOffset.value)
            }
        }

        DisposableEffect(headerScrollableState) {
            // Gives each header its starting state in list order: MAIN expanded with a gradient,
            // TRESHOLD and BENEFIT plain expanded. This runs again only if headerScrollableState
            // changes.
            headerScrollableState.inicializeHeaderState(
                listState,
                listOf(
                    HeaderScrollState.EXPANDED_WITH_GRADIENT,
                    HeaderScrollState.EXPANDED,
                    HeaderScrollState.EXPANDED
                ),
                listOf(
                    DealFreshFruitHeaders.MAIN,
                    DealFreshFruitHeaders.TRESHOLD,
                    DealFreshFruitHeaders.BENEFIT
                ),
                scope
            )
            // Nothing to undo on dispose.
            onDispose {}
        }

        val dimmingModifier = DimmingModifier(headerScrollableState)
        // Both nested-scroll deltas and raw vertical drags add into the same scrollOffset, so the
        // header position reflects the total movement.
        val scrollModifier = ScrollModifier { delta ->
            scrollOffset.value += delta
            // The header gets the total offset, not the delta; for example, deltas of -20 then -30
            // pass -20 and then -50.
            headerScrollableState.scroolWithGestures(scrollOffset.value)
        }.pointerInput(Unit) {
            // Keyed on Unit, so the drag detector starts once and keeps using the same
            // scrollOffset holder.
            detectFreshFruitScroll(headerScrollableState, scrollOffset)
        }

        LaunchedEffect(headerScrollableState.keyboardHide) {
            // Only a true value hides the keyboard; turning false again does nothing.
            if (headerScrollableState.keyboardHide) {
                keyboardController?.hide()
            }
        }

        // Returning true lets the forward navigation proceed. Returning false holds it, records
        // the dialog variant and stores continueNavigation to run once the user confirms.
        ForwardHandler {
            // When the deal is not editable, or a leave dialog is already shown, this falls
            // through to true, so navigation is never held twice.
            if (isEditable.value && !isLeavingDialogShown.value) {
                // Nothing entered at all (both weights exactly 0.0) needs no warning; if
                // dealBonusInfo is null neither equality holds, so the checks below run.
                if (state.value.dealBonusInfo?.benefitWeight == 0.0 && state.value.dealBonusInfo?.productWeight == 0.0) {
                    return@ForwardHandler true
                }
                when {
                    (state.value.dealBonusInfo?.minProductPrice ?: 0.0) > (state.value.dealBonusInfo?.productPrice ?: 0.0) -> {
                        flagUnsavePromotionDialog.value = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS
                        showUnsavePromotionDialog.value = true
                        isLeavingDialogShown.value = true
                        changeCounterInDialog.value = true
                        onLeaveConfirmed.value = { continueNavigation() }
                        false
                    }
                    // Reached only when the price check passes, so a zero benefit weight with a
                    // non-zero product weight lands here.
                    state.value.dealBonusInfo?.benefitWeight == 0.0 -> {
                        flagUnsavePromotionDialog.value = DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT
                        showUnsavePromotionDialog.value = true
                        isLeavingDialogShown.value = true
                        changeCounterInDialog.value = true
                        onLeaveConfirmed.value = { continueNavigation() }
                        false
                    }
                    // The remaining case: a zero product weight with a non-zero benefit weight.
                    state.value.dealBonusInfo?.productWeight == 0.0 -> {
                        flagUnsavePromotionDialog.value = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS
                        showUnsavePromotionDialog.value = true
                        isLeavingDialogShown.value = true
                        changeCounterInDialog.value = true
                        onLeaveConfirmed.value = { continueNavigation() }
                        false
                    }
                    // Weights and prices pass, but the summary is still being edited, so the
                    // warning is about unsaved changes.
                    dealSummaryMode.value == DealSummaryMode.EDITION -> {
                        flagUnsavePromotionDialog.value = DetailsUnsavedPromotionDialogState.DONT_SAVE
                        showUnsavePromotionDialog.value = true
                        isLeavingDialogShown.value = true
                        changeCounterInDialog.value = true
                        onLeaveConfirmed.value = { continueNavigation() }
                        false
                    }
                    // Outside declaration mode, and with no fulfilled assistant state, leaving is
                    // let through with no dialog.
                    dealSummaryMode.value != DealSummaryMode.DECLARATION &&
                        modeWithAssistant.value != DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET &&
                        modeWithAssistant.value != DealsFreshMeatAssistantState.FULFILLED_GREEN -> true
                    else -> {
                        // Declaration mode, or a fulfilled assistant state, asks about the unsent
                        // declaration.
                        flagUnsavePromotionDialog.value = DetailsUnsavedPromotionDialogState.DONT_SEND
                        showUnsavePromotionDialog.value = true
                        isLeavingDialogShown.value = true
                        changeCounterInDialog.value = true
                        onLeaveConfirmed.value = { continueNavigation() }
                        false
                    }
                }
            } else {
                true
            }
        }

        // Intercepts back only while shouldDoActionBeforeLeaving returns true, which is recomputed
        // on each composition; otherwise this handler does not take the back press.
        BackHandler(
            enabled = shouldDoActionBeforeLeaving(
                dealSummaryMode, modeWithAssistant, state, flagUnsavePromotionDialog,
                isEditable.value, isLeavingDialogShown.value,
            )
        ) {
            // Unlike the forward path, the flag is not set here, so the dialog shows whatever
            // variant flagUnsavePromotionDialog currently holds.
            showUnsavePromotionDialog.value = true
            isLeavingDialogShown.value = true
            changeCounterInDialog.value = true
            // Confirming the leave pops this screen instead of continuing a forward navigation.
            onLeaveConfirmed.value = { navigator.pop() }
        }

        // Keyed on whether a productId is present, so the benefit count is taken over once when
        // product data first arrives.
        DisposableEffect(!state.value.dealBonusInfo?.productId.isNullOrEmpty()) {
            // The key flips from false to true when product data arrives; this check skips the
            // initial false run and any later return to empty.
            if (!state.value.dealBonusInfo?.productId.isNullOrEmpty()) {
                // Runs in the screen's coroutine scope because DisposableEffect provides none; it
                // is cancelled only when the screen leaves composition.
                scope.launch {
                    // Builds the updater with the shared holder and the state, and invokes it at
                    // once.
                    DealFreshBenefitCountUpdate(benefitCountConfig, state)()
                }
            }
            onDispose {}
        }

        // The summary mode and the assistant follow the bonus info and the header.
        LaunchedEffect(state.value.dealBonusInfo, state.value.dealDetailHeader) {
            // The sync stays suspended while it collects the assistant flow, so each key change
            // cancels the previous collection and starts a fresh one for the new mode.
            syncDealsFreshFruitSummaryState(
                dealSummaryMode, config, state, modeWithAssistant, scope, snackbarHostState,
            )
        }

        // Fetches once per detailIdx, not on every recomposition.
        LaunchedEffect(detailIdx) {
            fetchDealsFreshFruitDetails(viewModel, this@DealsFreshFruitDetailsScreen)
        }

        // Collection lasts as long as the screen and restarts only if the events flow object
        // changes.
        LaunchedEffect(viewModel.events) {
            collectDealsFreshFruitEvents(viewModel, showSaveSuccessDialog)
        }

        // The first non-empty product list fixes the total shown in the search card.
        LaunchedEffect(state.value.dealDetailProducts) {
            // Keeps the first non-empty size; for example, 12 products followed by a list of 3
            // leaves productsCount at 12.
            if (state.value.dealDetailProducts.isNotEmpty() && productsCount.value == null) {
                productsCount.value = state.value.dealDetailProducts.size
            }
        }

        HurtScaffold(
            snackbarHost = {
                DealsFreshFruitSnackbarHost(snackbarHostState, footerHeight)
            },
            topBar = {
                DealsFreshFruitTopBar(
                    state, isEditable, navigator, listState, showUnsavePromotionDialog, dealSummaryMode,
                    modeWithAssistant, flagUnsavePromotionDialog, changeCounterInDialog, onLeaveConfirmed,
                )
            },
            bottomBar = noBottomBar(),
            content = { paddingValues ->
                DealsFreshFruitDetailsContentLambda(
                    headerScrollableState, scrollModifier, isHeaderVisible, state, isScrolled, popupJob, scope,
                    viewModel, userChangedValue, showPopup, highlightedTreshold, isSalesRepresentative,
                    benefitCountConfig, dealSummaryMode, modeWithAssistant, bottomSheetState, isEditable,
                    showUnsavePromotionDialog, firstOperationInScreen, showUnsentDeclarationDialog, listState,
                    isKeyboardOpen, dimmingModifier, footerHeight, textFieldValue, searchFocused, productsCount,
                    lastProductInBottomSheet, showSaveSuccessDialog, showWithdrawDeclarationDialog,
                    flagUnsavePromotionDialog, onLeaveConfirmed, changeCounterInDialog, isAssistantNone, density,
                )(paddingValues)
            }
        )
    }

    /**
     * Available only when the deal exists locally and has a non-empty promotionId; the DAO read
     * runs on Dispatchers.IO so it does not block the caller's thread.
     */
    override suspend fun isAvailableOnHall(): Boolean {
        // Resolved lazily through Koin on first use inside this call.
        val dealsDao: DealsDao by inject()
        val deal = withContext(Dispatchers.IO) { dealsDao.getDeal(detailIdx) }
        return deal != null && deal.promotionId.isNotEmpty()
    }

    /**
     * Rebuilt on each read from the base deep link, with the detail id and a flag that asks for
     * the hall check.
     */
    override val deeplinkForChangeHall: Uri
        get() = Uri.parse( "${Cfg.deepLinkUri}?page=dealsDetailsOiW&id=$detailIdx&checkAvailableOnHall=true")
}

/**
 * A link without an id yields a screen with an empty detailIdx instead of failing.
 */
fun parseDealsFreshFruitDetailsScreen(link: String): DealsFreshFruitDetailsScreen =
    parseDeepLink(link) {
        DealsFreshFruitDetailsScreen(it.getQueryParameter("id") ?: "")
    }
