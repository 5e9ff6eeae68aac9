package pl.lanrator.ui.screens.deals.details.freshFruit

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

class DealsFreshFruitDetailsScreen(
    private val detailIdx: String
) : HurtScreen(), KoinComponent, ScreenAvailable {

    @Composable
    override fun Content() {

        val viewModel = koinHurtModel<DealsFreshFruitDetailsViewModel>()
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val focusManager = LocalFocusManager.current
        val userService = koinInject<UserService>()
        val isSalesRepresentative = userService.isSalesRepresentative().collectAsState().value
        val state by viewModel.state.collectAsState()

        val config = remember {
            DealsFreshStateConfig()
        }

        val listState = rememberLazyListState()
        val isScrolled by listState.isScrolled()

        val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val isKeyboardOpen by rememberIsKeyboardOpen()
        var shouldRefreshAfterScrollToTheEnd by remember { mutableStateOf(true) }
        var isRefreshing by remember { mutableStateOf(false) }
        val showBottomSheet by remember { mutableStateOf(true) }
        var isOfferLoading by remember { mutableStateOf(false) }
        var progressBar by remember { mutableStateOf<ProgressBar?>(null) }
        val bottomSheetState = rememberBottomSheetState()
        val lastProductInBottomSheet by viewModel.lastProductInBottomSheet.collectAsState()

        // Editing is possible while declarations are collected and the bonus is in edit mode
        val isEditable by remember(state) {
            derivedStateOf {
                state.dealDetailHeader?.status?.id == DealStatusCode.COLLECTING_DECLARATIONS &&
                    (state.dealBonusInfo?.isEditing == false || state.dealBonusInfo?.editMode == true)
            }
        }
        val dealSummaryMode = remember { mutableStateOf(DealSummaryMode.DECLARATION) }
        val modeWithAssistant = remember { mutableStateOf(DealsFreshMeatAssistantState.NONE) }
        val isAssistantNone by remember {
            derivedStateOf {
                listOf(DealsFreshMeatAssistantState.NONE).contains(modeWithAssistant.value)
            }
        }

        var benefitCountConfig = remember {
            DealFreshBenefitCountConfig(state.dealBonusInfo?.approvedQuantity ?: 0.0)
        }

        var flagUnsavePromotionDialog by remember {
            mutableStateOf(DetailsUnsavedPromotionDialogState.DONT_SEND)
        }
        var showUnsavePromotionDialog by remember { mutableStateOf(true) }
        var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
        var showEventDialog by remember { mutableStateOf(false) }
        var showInfoDialog by remember { mutableStateOf(false) }
        var isLeavingDialogShown by remember { mutableStateOf(false) }
        var productsCount by remember { mutableStateOf<Int?>(null) }
        var onLeaveConfirmed by remember { mutableStateOf<(() -> Unit)?>(null) }

        val density = LocalDensity.current
        var footerHeight by remember { mutableStateOf(0.dp) }
        var scrollOffset by remember { mutableStateOf(0f) }

        val headerList = remember {
            mutableListOf(
                DealFreshFruitHeaders.MAIN,
                DealFreshFruitHeaders.TRESHOLD,
                DealFreshFruitHeaders.BENEFIT
            )
        }
        val headerScrollableState = headerList.rememberHeaderScrollState()
        var isHeaderCollapsed by remember { mutableStateOf(false) }
        var scrollJob: Job? = null
        var isScrollInProgress by remember { mutableStateOf(false) }

        // Decides whether leaving the screen needs a confirmation and picks the dialog variant
        fun shouldDoActionBeforeLeaving(isEditable: Boolean, isDialogShown: Boolean): Boolean {
            if (isEditable && !isDialogShown) {
                // Nothing was entered at all (both weights exactly 0.0), so leaving needs no
                // confirmation.
                if (state.dealBonusInfo?.benefitWeight == 0.0 && state.dealBonusInfo?.productWeight == 0.0) {
                    return false
                }
                when {
                    (state.dealBonusInfo?.productPrice == 0.0 ||
                        (state.dealDetailHeader?.priceConditionProduct ?: 0.0) > (state.dealBonusInfo?.productPrice ?: 0.0)) &&
                        (state.dealBonusInfo?.benefitWeight ?: 0.0) != 0.0 ->
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS
                    state.dealBonusInfo?.benefitWeight == 0.0 ->
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT
                    state.dealBonusInfo?.productWeight == 0.0 ->
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS
                    dealSummaryMode.value == DealSummaryMode.EDITION ->
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.DONT_SAVE
                    dealSummaryMode.value == DealSummaryMode.DECLARATION ||
                        modeWithAssistant.value == DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET ||
                        modeWithAssistant.value == DealsFreshMeatAssistantState.FULFILLED_GREEN ->
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.DONT_SEND
                    else -> return false
                }
                return true
            }
            return false
        }

        fun showOfferOnBottomSheet(
            productId: String,
            productName: String,
            weight: Double,
            unit: String,
            source: String
        ) {
            viewModel.getOffer(productId, productName, weight, unit, source) {
                scope.launch {
                    bottomSheetState.show()
                }
            }
        }

        // When the list returns to the top, the accumulated gesture offset is reset so the headers
        // snap back to their initial layout.
        LaunchedEffect(isScrolled) {
            if (!isScrolled) {
                scrollOffset = 0f
                headerScrollableState.scroolWithGestures(scrollOffset)
            }
        }

        // The state lists line up by index with the header list. MAIN starts expanded with a
        // gradient, and TRESHOLD and BENEFIT start expanded.
        DisposableEffect(headerScrollableState) {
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
            onDispose {}
        }

        val dimmingModifier = DimmingModifier(headerScrollableState)
        // Both nested-scroll deltas and raw vertical drags add into the same scrollOffset, so the
        // header position reflects the total movement. For example, drags of -40f and -25f give an
        // offset of -65f.
        val scrollModifier = ScrollModifier { delta ->
            scrollOffset += delta
            headerScrollableState.scroolWithGestures(scrollOffset)
        }.pointerInput(Unit) {
            detectVerticalDragGestures { _, dragAmount ->
                scrollOffset += dragAmount
                headerScrollableState.scroolWithGestures(scrollOffset)
            }
        }

        // Keyed on keyboardHide, so the keyboard is hidden each time the header state switches it
        // to true.
        LaunchedEffect(headerScrollableState.keyboardHide) {
            if (headerScrollableState.keyboardHide == true) {
                keyboardController?.hide()
            }
        }

        // Forward navigation uses a different price rule than the back path. It compares
        // minProductPrice with productPrice, while shouldDoActionBeforeLeaving compares
        // priceConditionProduct and a zero price. Returning false blocks the navigation, and
        // continueNavigation is stored so the dialog can resume it.
        ForwardHandler {
            // With the dialog already shown, or the deal not editable, navigation always proceeds.
            if (isEditable && !isLeavingDialogShown) {
                if (state.dealBonusInfo?.benefitWeight == 0.0 && state.dealBonusInfo?.productWeight == 0.0) {
                    return@ForwardHandler true
                }
                when {
                    (state.dealBonusInfo?.minProductPrice ?: 0.0) > (state.dealBonusInfo?.productPrice ?: 0.0) -> {
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS
                        showUnsavePromotionDialog = true
                        isLeavingDialogShown = true
                        onLeaveConfirmed = { continueNavigation() }
                        false
                    }
                    state.dealBonusInfo?.benefitWeight == 0.0 -> {
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT
                        showUnsavePromotionDialog = true
                        isLeavingDialogShown = true
                        onLeaveConfirmed = { continueNavigation() }
                        false
                    }
                    state.dealBonusInfo?.productWeight == 0.0 -> {
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS
                        showUnsavePromotionDialog = true
                        isLeavingDialogShown = true
                        onLeaveConfirmed = { continueNavigation() }
                        false
                    }
                    dealSummaryMode.value == DealSummaryMode.EDITION -> {
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.DONT_SAVE
                        showUnsavePromotionDialog = true
                        isLeavingDialogShown = true
                        onLeaveConfirmed = { continueNavigation() }
                        false
                    }
                    // This branch lets navigation through without a dialog when neither
                    // declaration mode nor a fulfilled assistant state applies. The else branch
                    // below therefore covers exactly the DONT_SEND cases.
                    dealSummaryMode.value != DealSummaryMode.DECLARATION &&
                        modeWithAssistant.value != DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET &&
                        modeWithAssistant.value != DealsFreshMeatAssistantState.FULFILLED_GREEN -> true
                    else -> {
                        flagUnsavePromotionDialog = DetailsUnsavedPromotionDialogState.DONT_SEND
                        showUnsavePromotionDialog = true
                        isLeavingDialogShown = true
                        onLeaveConfirmed = { continueNavigation() }
                        false
                    }
                }
            } else {
                true
            }
        }

        // enabled is recomputed on each recomposition, which also rewrites
        // flagUnsavePromotionDialog. When it is false, the system back press is not intercepted by
        // this handler.
        BackHandler(enabled = shouldDoActionBeforeLeaving(isEditable, isLeavingDialogShown)) {
            showUnsavePromotionDialog = true
            isLeavingDialogShown = true
            onLeaveConfirmed = { navigator.pop() }
        }

        // Keyed on whether a productId is present, so this rebuilds benefitCountConfig once when
        // product data first arrives. It does not rebuild on every state change. The initial value
        // came from state before loading finished, usually 0.0.
        DisposableEffect(!state.dealBonusInfo?.productId.isNullOrEmpty()) {
            if (!state.dealBonusInfo?.productId.isNullOrEmpty()) {
                scope.launch {
                    benefitCountConfig = DealFreshBenefitCountConfig(state.dealBonusInfo?.approvedQuantity ?: 0.0)
                }
            }
            onDispose {}
        }

        // The summary mode follows the server-side isEditing flag: true gives EDITION, while false
        // or null gives DECLARATION.
        LaunchedEffect(state.dealBonusInfo, state.dealDetailHeader) {
            dealSummaryMode.value = if (state.dealBonusInfo?.isEditing == true) {
                DealSummaryMode.EDITION
            } else {
                DealSummaryMode.DECLARATION
            }
        }

        // Loading is keyed on detailIdx, so it runs once per screen instance and again only if the
        // id changes, not on every recomposition.
        LaunchedEffect(detailIdx) {
            viewModel.load(detailIdx)
        }

        // Every emitted event only opens the event dialog, and the event payload is ignored.
        LaunchedEffect(viewModel.events) {
            viewModel.events.collect {
                showEventDialog = true
            }
        }

        // A null product list leaves productsCount null rather than 0.
        LaunchedEffect(state.dealDetailProducts) {
            productsCount = state.dealDetailProducts?.size
        }

        HurtScaffold(
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.padding(bottom = footerHeight)
                )
            },
            topBar = {
                IconButton(
                    onClick = {
                        if (shouldDoActionBeforeLeaving(isEditable, isLeavingDialogShown)) {
                            showUnsavePromotionDialog = true
                            isLeavingDialogShown = true
                            onLeaveConfirmed = { navigator.pop() }
                        } else {
                            navigator.pop()
                        }
                    }
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = noBottomBar(),
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .then(dimmingModifier)
                ) {
                    LazyColumn(
                        state = listState,
                        modifier = scrollModifier
                    ) {}
                }
            }
        )
    }

    /**
     * The screen counts as available on a hall only if the deal is stored locally and has a
     * non-empty promotionId.
     */
    override suspend fun isAvailableOnHall(): Boolean {
        val dealsDao: DealsDao by inject()
        val deal = dealsDao.getDeal(detailIdx)
        return deal != null && deal.promotionId.isNotEmpty()
    }

    override fun getDeeplinkForChangeHall(): Uri {
        // checkAvailableOnHall=true asks the deeplink target to run the availability check again
        // after the hall changes.
        return Uri.parse( "${Cfg.deepLinkUri}?page=dealsDetailsOiW&id=$detailIdx&checkAvailableOnHall=true")
    }
}
