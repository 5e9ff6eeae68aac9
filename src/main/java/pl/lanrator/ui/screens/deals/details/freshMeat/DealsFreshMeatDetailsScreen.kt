/*
 * Shows the details of a fresh-meat deal and stops the user from leaving while a declaration is
 * being collected. Deal data comes from the view model's state flow. UI state such as summary
 * mode, assistant state, dialog kind and the pending navigation action lives in remembered Compose
 * state, which is passed down to the top bar and the content view. Forward navigation and the
 * system back button run similar ordered checks on the bonus info. When a check matches, the
 * dialog kind is set, the dialog is shown and the navigation is stored to run once the user
 * confirms. The screen can also be rebuilt from a deep link.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.deals.DealStatusCode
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
import pl.lanrator.ui.components.app.parseDeepLink

/**
 * detailIdx is the deal id. It is used for the DAO lookup, the deep link and the detail fetch.
 */
class DealsFreshMeatDetailsScreen(val detailIdx: String) : HurtScreen(), KoinComponent, ScreenAvailable {

    /**
     * The link reopens this same deal by id and adds the checkAvailableOnHall flag.
     * parseDealsFreshMeatDetailsScreen reads only the id back.
     */
    override val deeplinkForChangeHall: Uri
        get() = Uri.parse("${Cfg.deepLinkUri}?page=dealsFreshDetails&id=$detailIdx&checkAvailableOnHall=true")

    /**
     * The screen counts as available only when the stored deal exists and its promotionId is
     * non-empty. A missing deal and an empty promotion id both give false.
     */
    override suspend fun isAvailableOnHall(): Boolean {
        // The delegate resolves the DAO from Koin on first access, which happens inside the IO
        // block below.
        val dealsDao: DealsDao by inject()
        return withContext(Dispatchers.IO) { dealsDao.getDeal(detailIdx) }?.let {
            it.promotionId.isNotEmpty()
        } ?: false
    }

    /**
     * Builds all screen state once per composition, wires the header scrolling and leave guards,
     * starts the data-loading effects, and then hands everything to the scaffold.
     */
    @Composable
    override fun Content() {
        val model = koinHurtModel<DealsFreshMeatDetailsViewModel>()
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val focusManager = LocalFocusManager.current

        val userService: UserService = koinInject()
        // Collected as state, so a change in the user's role recomposes the screen.
        val isSalesRepresentative = userService.isSalesRepresentative().collectAsState().value

        val state = model.state.collectAsState()
        val lastProductInBottomSheet = model.lastProductInBottomSheet.collectAsState()
        val config = remember { DealsFreshStateConfig() }
        val listState = rememberLazyListState()

        val bottomSheetState = rememberBottomSheetState()
        val snackState = remember { mutableStateOf(SnackbarHostState()) }
        val localKeyboardController = LocalSoftwareKeyboardController.current
        val isKeyboardOpen = rememberIsKeyboardOpen()
        val isReviewCorrect = remember { mutableStateOf(true) }
        val isContentExpanded = remember { mutableStateOf(false) }

        val scrolled = listState.isScrolled()
        // The declaration can be edited only while declarations are being collected
        val isDeclarationCollecting = remember(state.value) {
            derivedStateOf {
                state.value.dealDetailHeader?.status?.id == DealStatusCode.COLLECTING_DECLARATIONS
                    && (state.value.dealBonusInfo?.isEditing == false || state.value.dealBonusInfo?.editMode == true)
            }
        }
        val summaryMode = remember { mutableStateOf(DealSummaryMode.DECLARATION) }
        val assistantState = remember { mutableStateOf(DealsFreshMeatAssistantState.NONE) }
        // True only when assistantState is NONE; derivedStateOf limits recomposition to changes of
        // that result.
        val isNoneAssistantState = remember {
            derivedStateOf {
                listOf(DealsFreshMeatAssistantState.NONE).contains(assistantState.value)
            }
        }
        // Seeded only at first composition, using 0.0 when bonus info is not loaded yet. It is
        // refreshed later by the effect keyed on productId.
        val benefitEditConfig = remember {
            DealFreshBenefitCountConfig(state.value.dealBonusInfo?.approvedQuantity ?: 0.0)
        }
        val productEditConfig = remember { DealFreshBenefitCountConfig(0.0) }

        val detailsUnsavedPromotionDialogState =
            remember { mutableStateOf(DetailsUnsavedPromotionDialogState.DONT_SEND) }
        val showDialog = remember { mutableStateOf(false) }
        val showProductInBottomSheet = remember {
            mutableStateOf<Int?>(null)
        }

        // These flags are shared with the content view, which reads and writes them.
        val detailsScreenState = remember { mutableStateOf(false) }
        val benefitAlertShown = remember { mutableStateOf(false) }
        // Set to true whenever a leave dialog is shown, so the next leave attempt passes both the
        // forward and back guards without asking again.
        val skipDialogOnLeave = remember { mutableStateOf(false) }
        val queryValue = remember { mutableStateOf(TextFieldValue("")) }
        // Holds what to run when the dialog is confirmed: continueNavigation for forward
        // navigation, or navigator.pop for the back button.
        val actionToConfirmOnDialog: MutableState<(() -> Unit)?> = remember { mutableStateOf(null) }
        val density = LocalDensity.current
        val headerDp = remember { mutableStateOf(0.dp) }

        //region widok collapsable header
        val headerOffsetY = remember { mutableStateOf(0f) }
        val headers = remember {
            mutableListOf(
                DealFreshMeatHeders.MAIN,
                DealFreshMeatHeders.BENEFIT,
            )
        }
        val impl = rememberHeaderScrollState(headers)
        // Each change of the scrolled flag resets the accumulated gesture offset to zero and
        // re-applies it to the headers.
        LaunchedEffect(scrolled.value) {
            headerOffsetY.value = 0f
            impl.scroolWithGestures(headerOffsetY.value)
        }

        // Keyed on impl, so the header state is initialised once per header scroll state. It gets
        // the list state, two starting header states, both headers and the coroutine scope.
        DisposableEffect(impl) {
            impl.inicializeHeaderState(
                listState,
                listOf(
                    HeaderScrollState.EXPANDED_WITH_GRADIENT,
                    HeaderScrollState.EXPANDED,
                ),
                listOf(
                    DealFreshMeatHeders.MAIN,
                    DealFreshMeatHeders.BENEFIT,
                ),
                scope,
            )
            // Nothing was acquired, so there is nothing to release.
            onDispose { }
        }
        val dimmingModifier: Modifier = DimmingModifier(impl)
        // Gesture deltas add up into headerOffsetY. For example, deltas of -10 and then -5
        // starting from 0 pass -15 to the headers.
        val currentScrollModifier: Modifier = ScrollModifier { delta ->
            headerOffsetY.value = headerOffsetY.value + delta
            impl.scroolWithGestures(headerOffsetY.value)
        }

        // Runs whenever keyboardHide changes. It hides the software keyboard only when the value
        // becomes true; false and null do nothing.
        LaunchedEffect(impl.keyboardHide) {
            when (impl.keyboardHide) {
                true -> localKeyboardController?.hide()
                else -> {}
            }
        }

        // endregion

        // region walidacja danych
        ForwardHandler {
            // Runs only on forward navigation attempt

            return@ForwardHandler if (
                isDeclarationCollecting.value
                && !skipDialogOnLeave.value
            ) {
                // Branches are tried in order and the first match wins. A null dealBonusInfo makes
                // every equality against 0.0 false, and the nullable values default to 0.0 in the
                // comparisons.
                when {
                    // Both weights at 0.0 means nothing was declared, so navigation continues with
                    // no dialog.
                    state.value.dealBonusInfo?.benefitWeight == 0.0
                    && state.value.dealBonusInfo?.productWeight == 0.0
                    -> {
                        // Pusta deklaracja → puszczamy dalej bez pytania
                        true
                    }

                    (state.value.dealBonusInfo?.minProductPrice ?: 0.0)
                    > (state.value.dealBonusInfo?.productPrice ?: 0.0)
                    -> {
                        // Reached when the minimum product price is above the entered price, e.g.
                        // 10.0 against 8.0. Like every blocking branch, it sets the dialog kind,
                        // shows the dialog, marks the next attempt to skip it, stores
                        // continueNavigation and returns false to halt navigation.
                        detailsUnsavedPromotionDialogState.value =
                            DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS
                        showDialog.value = true
                        skipDialogOnLeave.value = true
                        actionToConfirmOnDialog.value = { continueNavigation() }
                        false
                    }

                    // No benefit was declared, the deal is not fulfilled and a benefit is possible
                    // (max benefit above 0.0).
                    state.value.dealBonusInfo?.benefitWeight == 0.0
                    && state.value.dealBonusInfo?.isFulfilled == false
                    && (state.value.dealBonusInfo?.maxBenefitWeight ?: 0.0) > 0.0
                    -> {
                        detailsUnsavedPromotionDialogState.value =
                            DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT
                        showDialog.value = true
                        skipDialogOnLeave.value = true
                        actionToConfirmOnDialog.value = { continueNavigation() }
                        false
                    }

                    // && binds tighter than ||, so the last clause reads (weight > 0 or price > 0)
                    // and max benefit == 0. For example, productWeight 5.0 with minProductWeightKg
                    // 10.0 matches, and so does productWeight 5.0 with maxBenefitWeight 0.0.
                    state.value.dealBonusInfo?.productWeight == 0.0
                    || (state.value.dealBonusInfo?.minProductWeightKg ?: 0.0) > (state.value.dealBonusInfo?.productWeight
                        ?: 0.0)
                    || ((state.value.dealBonusInfo?.productWeight ?: 0.0) > 0.0 || (state.value.dealBonusInfo?.productPrice
                        ?: 0.0) > 0.0)
                    && (state.value.dealBonusInfo?.maxBenefitWeight ?: 0.0) == 0.0
                    -> {
                        detailsUnsavedPromotionDialogState.value =
                            DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS
                        showDialog.value = true
                        skipDialogOnLeave.value = true
                        actionToConfirmOnDialog.value = { continueNavigation() }
                        false
                    }

                    // Unsaved edits in edition mode ask whether to leave without saving.
                    summaryMode.value == DealSummaryMode.EDITION -> {
                        detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.DONT_SAVE
                        showDialog.value = true
                        skipDialogOnLeave.value = true
                        actionToConfirmOnDialog.value = { continueNavigation() }
                        false
                    }

                    // Reached in declaration mode, or when the assistant shows the fulfilled
                    // states. The user is asked whether to leave without sending.
                    summaryMode.value == DealSummaryMode.DECLARATION ||
                    assistantState.value == DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET
                    || assistantState.value == DealsFreshMeatAssistantState.FULFILLED_GREEN-> {
                        detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.DONT_SEND
                        showDialog.value = true
                        skipDialogOnLeave.value = true
                        actionToConfirmOnDialog.value = { continueNavigation() }
                        false
                    }
                    else -> true
                }
            } else true
        }
        // endregion

        // region edycja danych
        fun shouldDoActionBeforeLeaving(): Boolean = shouldDoActionBeforeLeaving(
            summaryMode, assistantState, state, detailsUnsavedPromotionDialogState,
            isDeclarationCollecting.value, skipDialogOnLeave.value,
        )

        // Obsługa systemowego przycisku wstecz
        BackHandler(enabled = shouldDoActionBeforeLeaving(), onBack = {
            showDialog.value = true
            skipDialogOnLeave.value = true
            actionToConfirmOnDialog.value = { navigator.pop() }
        })

        // The key flips only when a product id appears or disappears. The benefit count is
        // refreshed only on the appearing side.
        DisposableEffect(!state.value.dealBonusInfo?.productId.isNullOrEmpty()) {
            if (!state.value.dealBonusInfo?.productId.isNullOrEmpty()) {
                scope.launch {
                    setBenefitCountFromDeal(benefitEditConfig, state)
                }
            }
            onDispose { }
        }

        // Restarts on every change of bonus info or header. The previous run is cancelled by the
        // key change, so only one observer is active at a time.
        LaunchedEffect(
            state.value.dealBonusInfo,
            state.value.dealDetailHeader,
        ) {
            observeDealsFreshState(summaryMode, config, state, assistantState, scope, snackState)
        }

        // With exactly one product, the sheet shows index 0 straight away. Zero or several
        // products clear the selection.
        LaunchedEffect(state.value.dealDetailProducts) {
            if (state.value.dealDetailProducts.count() == 1) {
                showProductInBottomSheet.value = 0
            } else {
                showProductInBottomSheet.value = null
            }
        }

        // Fetches once per deal id and again if the id changes.
        LaunchedEffect(detailIdx) {
            fetchDealsFreshDetails(model, this@DealsFreshMeatDetailsScreen)
        }

        // The observer is invoked with this effect's coroutine scope, so it stops when the screen
        // leaves composition.
        LaunchedEffect(model.events) {
            ObserveEventsEffect(model, detailsScreenState)(this)
        }
        // endregion

        // Loads the offer and opens the bottom sheet once it is ready
        fun showOfferOnBottomSheet(
            dealId: String,
            productId: String,
            quantity: Double,
            unit: String,
            source: String,
        ) {
            // The sheet is shown from getOffer's callback, so it opens only once that callback
            // fires.
            model.getOffer(dealId, productId, quantity, unit, source) {
                scope.launch { bottomSheetState.show() }
            }
        }

        // region edycja wolumenu - podstawa

        HurtScaffold(
            snackbarHost = SnackbarHostContent(snackState, headerDp)::invoke,
            topBar = {
                DealsFreshMeatTopBarContent(
                    state, isDeclarationCollecting, navigator, listState, showDialog, summaryMode, assistantState,
                    detailsUnsavedPromotionDialogState, skipDialogOnLeave, actionToConfirmOnDialog,
                )()
            },
            bottomBar = noBottomBar(),
            content = { paddingValues ->
                DealsFreshDetailsContentView(
                    paddingValues = paddingValues,
                    state = state,
                    config = benefitEditConfig,
                    productEditConfig = productEditConfig,
                    isSalesRepresentative = isSalesRepresentative,
                    summaryMode = summaryMode,
                    assistantState = assistantState,
                    listState = listState,
                    scrolled = scrolled,
                    bottomSheetState = bottomSheetState,
                    model = model,
                    scope = scope,
                    footerModifier = dimmingModifier,
                    scrollModifier = currentScrollModifier,
                    scrollableHeaderState = impl,
                    isDeclarationCollecting = isDeclarationCollecting,
                    isNoneAssistantState = isNoneAssistantState,
                    isReviewCorrect = isReviewCorrect,
                    isContentExpanded = isContentExpanded,
                    headerDp = headerDp,
                    density = density,
                    queryValue = queryValue,
                    showProductInBottomSheet = showProductInBottomSheet,
                    lastProductInBottomSheet = lastProductInBottomSheet,
                    detailsScreenState = detailsScreenState,
                    benefitAlertShown = benefitAlertShown,
                    skipDialogOnLeave = skipDialogOnLeave,
                    actionToConfirmOnDialog = actionToConfirmOnDialog,
                    detailsUnsavedPromotionDialogState = detailsUnsavedPromotionDialogState,
                    showDialog = showDialog,
                    onShowOffer = ::showOfferOnBottomSheet,
                )
            },
        )

        // endregion
    }

    /**
     * Also used by the in-screen back handler, where calling it during composition sets the dialog
     * kind before back is pressed.
     */
    companion object {
        /**
         * Tells whether leaving the screen must first ask about the unsaved declaration, setting
         * the kind of dialog to show.
         */
        fun shouldDoActionBeforeLeaving(
            dealsFreshState: MutableState<DealSummaryMode>,
            dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>,
            state: State<DealsFreshDetailsState>,
            detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>,
            quantityChange: Boolean,
            skipDialog: Boolean,
        ): Boolean {
            // quantityChange receives isDeclarationCollecting and skipDialog receives
            // skipDialogOnLeave. A true result means a dialog must be shown, and the matching
            // dialog kind has already been written to detailsUnsavedPromotionDialogState.
            return if (
                quantityChange
                && !skipDialog
            ) {
                // The order follows the forward guard, with one difference: the price check here
                // uses the header's priceConditionProduct.
                when {
                    state.value.dealBonusInfo?.benefitWeight == 0.0
                    && state.value.dealBonusInfo?.productWeight == 0.0
                    -> {
                        false
                    }

                    // For example, benefitWeight 2.0, productWeight 0.0 and productPrice 0.0 land
                    // here as WITHOUT_PRODUCTS_CONDITIONS. So does a priceConditionProduct of 12.0
                    // against a price of 9.0.
                    state.value.dealBonusInfo?.productPrice == 0.0
                    || (state.value.dealDetailHeader?.priceConditionProduct ?: 0.0) > (state.value.dealBonusInfo?.productPrice
                        ?: 0.0)
                    -> {
                        detailsUnsavedPromotionDialogState.value =
                            DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS
                        true
                    }

                    state.value.dealBonusInfo?.benefitWeight == 0.0
                    && state.value.dealBonusInfo?.isFulfilled == false
                    && (state.value.dealBonusInfo?.maxBenefitWeight ?: 0.0) > 0.0
                    -> {
                        detailsUnsavedPromotionDialogState.value =
                            DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT
                        true
                    }

                    // Same grouping as the forward guard: the last clause is (weight > 0 or price
                    // > 0) and max benefit == 0.
                    state.value.dealBonusInfo?.productWeight == 0.0
                    || (state.value.dealBonusInfo?.minProductWeightKg ?: 0.0) > (state.value.dealBonusInfo?.productWeight
                        ?: 0.0)
                    || ((state.value.dealBonusInfo?.productWeight ?: 0.0) > 0.0 || (state.value.dealBonusInfo?.productPrice
                        ?: 0.0) > 0.0)
                    && (state.value.dealBonusInfo?.maxBenefitWeight ?: 0.0) == 0.0
                    -> {
                        detailsUnsavedPromotionDialogState.value =
                            DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS
                        true
                    }

                    dealsFreshState.value == DealSummaryMode.EDITION -> {
                        detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.DONT_SAVE
                        true
                    }

                    // Any other summary mode with a non-fulfilled assistant state falls through to
                    // false, and no dialog is needed.
                    dealsFreshState.value == DealSummaryMode.DECLARATION ||
                    dealsFreshAssistantState.value == DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET
                    || dealsFreshAssistantState.value == DealsFreshMeatAssistantState.FULFILLED_GREEN-> {
                        detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.DONT_SEND
                        true
                    }
                    else -> false
                }
            } else false
        }
    }
}

/**
 * Reads only the id query parameter. A missing id becomes an empty string instead of failing.
 */
fun parseDealsFreshMeatDetailsScreen(link: String) = parseDeepLink(link) {
    DealsFreshMeatDetailsScreen(
        (it.getQueryParameter("id") ?: ""),
    )
}
