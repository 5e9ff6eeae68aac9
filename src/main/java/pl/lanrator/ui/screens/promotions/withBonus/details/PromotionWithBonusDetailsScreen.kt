/*
 * Shows the details of a bonus promotion as a Compose screen. Content gets a view model keyed by
 * the promotion id and collects its offer, promotion, product, query and count flows, together
 * with the active basket from Baskets. It lays these out in a LazyColumn: a header block comes
 * first, then one row per product. Scrolling that list moves a three-section header state, both
 * through the list state and through a gesture modifier. Leaving the screen by back press or
 * forward navigation first goes through onUserTryToExit, which may set an exit or activation
 * dialog flag and store the navigation to run once the user confirms.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import pl.lanrator.Cfg
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.base.checkPromotion
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.ScrollModifier
import pl.lanrator.ui.base.scrollHeaders.rememberHeaderScrollState
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.components.withBonus.details.BenefitsSection
import pl.lanrator.ui.screens.promotions.components.withBonus.details.PreviewCountConfig
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.ProductsSheetExpandable
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.UpperPromoComponent
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleH3Clean
import pl.lanrator.ui.theme.White

/**
 * promotionId may be null, in which case the view model and the hall check receive an empty
 * string; enteredFromTab together with the basket type decides the isProductsAdded flag given to
 * each product row.
 */
class PromotionWithBonusDetailsScreen(
    val promotionId: String? = null,
    private val enteredFromTab: ShoppingMode = ShoppingMode.DELIVERY,
    val shoppingState: Boolean = false,
    val imageUrl: String? = null
) : HurtScreen(), KoinComponent, ScreenAvailable {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val density = LocalDensity.current

        // parametersOf hands the promotion id to the view model factory, so the view model is
        // built for this id; a null id becomes an empty string.
        val viewModel = koinHurtModel<PromotionWithBonusDetailsViewModel> { parametersOf(promotionId ?: "") }

        val offer by viewModel.state.collectAsState()
        val offerSyncState by viewModel.offerSyncState.collectAsState()
        val promotion by viewModel.promotionInfo.collectAsState()
        val promotionProducts by viewModel.promotionProducts.collectAsState()
        val query by viewModel.query.collectAsState()

        // Seeded from the view model query with the cursor at its end, for example query "milk"
        // gives TextRange(4); afterwards it changes only through the search field callback, which
        // also forwards the text to the view model.
        var queryField by remember { mutableStateOf(TextFieldValue(query, TextRange(query.length))) }
        val hasInternet by rememberHasInternetConnection()
        val scope = rememberCoroutineScope()
        val fabState = rememberLazyListState()
        val isScrolled by fabState.isScrolled()

        val baskets = get<Baskets>()
        val basket by baskets.active.collectAsState()
        val basketType by baskets.type.collectAsState()
        val activeBasketId by baskets.active.collectAsState()

        var isShowCountConfirmDialog by remember { mutableStateOf(false) }
        var contentOffset by remember { mutableStateOf(0.dp) }
        // Keyed on hasInternet, so a fresh state holding the new value is created each time
        // connectivity flips.
        val realConnectionState = remember(hasInternet) { mutableStateOf(hasInternet) }
        // Obtained once per Baskets instance; it is both collected as a flow and read through
        // value further down.
        val lostConnectionWithServer = remember(baskets) { baskets.active.isLostConnectionWithServer() }
        val internetAvailable = remember(realConnectionState, lostConnectionWithServer) {
            mutableStateOf(!realConnectionState.value || lostConnectionWithServer.value)
        }
        // Keyed on whether the basket is Base, so it resets to false when that comparison changes;
        // the launched effect after fetching fills it in.
        val isEliminateBound =
                remember(basketType == BasketType.Base) { mutableStateOf(false) }
        val isSelfService =
                remember(basketType == BasketType.SelfService) { mutableStateOf(false) }
        val isOpenProductBottomSheet =
                remember(basketType == BasketType.SelfService) { mutableStateOf(false) }
        // True when the device has no internet or the server link is lost; rebuilt when those
        // inputs change and then kept current by the collector below.
        val isOfflineMode =
                remember(hasInternet, lostConnectionWithServer) {
                    mutableStateOf(!hasInternet || lostConnectionWithServer.value)
                }

        val isSet = remember { mutableStateOf(false) }
        val showActivationDialog = remember { mutableStateOf(false) }
        val showExitDialog = remember { mutableStateOf(false) }
        // Worked cases: DELIVERY with a SelfService basket gives true, HALL with a Base basket
        // gives true, and any other pair, such as DELIVERY with Base, gives false; recomputed on
        // every basket type change.
        val isProductsAdded =
                remember(basketType,) {
                    mutableStateOf(
                            if (
                                enteredFromTab == ShoppingMode.DELIVERY
                                && basketType == BasketType.SelfService
                            ) true
                            else enteredFromTab == ShoppingMode.HALL
                                    && basketType == BasketType.Base
                    )
                }
        // Action to run once the user confirms leaving the screen in a dialog
        var onExitConfirmed by remember { mutableStateOf<(() -> Unit)?>(null) }
        val previewConfig = remember { PreviewCountConfig() }
        val activeBasket by baskets.active.collectAsState()
        var canExit by remember { mutableStateOf(true) }
        // Running total of gesture deltas passed to the header state; reset to zero when the
        // list's scrolled flag changes.
        var scrollOffset by remember { mutableStateOf(0f) }
        var benefitExtended by remember { mutableStateOf(false) }
        // Handed to the product rows, which set it when they open a product.
        val goesToProduct = remember { mutableStateOf(false) }

        // The order here matches the three EXPANDED states given at initialization below, one
        // state per section.
        val headers = remember {
            mutableListOf(
                    PromotionWithBonusDetailsScreen.Companion.Headers.INFO,
                    PromotionWithBonusDetailsScreen.Companion.Headers.BENEFIT,
                    PromotionWithBonusDetailsScreen.Companion.Headers.PRODUCTS
            )
        }
        val headerState = rememberHeaderScrollState(headers)
        // While true, the next exit attempt only clears it and lets the screen be left at once.
        var showToolbar by remember { mutableStateOf(false) }
        val isHostConnected by rememberHasInternetConnection()
        val countCartProducts by viewModel.productsCount.collectAsState()
        val userService = koinInject<UserService>()
        val isSalesRepresentativeLoggedIn by userService.isSalesRepresentative().collectAsState()

        // Whenever the list switches between scrolled and not scrolled, the running offset
        // restarts at zero and the headers are moved to that position.
        LaunchedEffect(isScrolled) {
            scrollOffset = 0f
            headerState.scroolWithGestures(scrollOffset)
        }

        // After the count dialog closes while a search is active, the list jumps to its first item
        // and the headers return to zero offset, so results are seen from the top; an empty query
        // leaves the position alone.
        LaunchedEffect(isShowCountConfirmDialog, query) {
            if (!isShowCountConfirmDialog && query.isNotEmpty()) {
                fabState.scrollToItem(0)
                headerState.scroolWithGestures(0f)
            }
        }

        // Binds the header state to the list state once per header state instance; nothing has to
        // be undone, hence the empty onDispose.
        DisposableEffect(headerState) {
            headerState.inicializeHeaderState(
                    fabState,
                    listOf(HeaderScrollState.EXPANDED, HeaderScrollState.EXPANDED, HeaderScrollState.EXPANDED),
                    scope = scope
            )
            onDispose {}
        }

        // Each delta is added to the running offset, for example deltas -20 then -15 give -35, and
        // the total, not the single delta, is passed to the header state.
        val modifier = ScrollModifier({ delta: Float ->
            scrollOffset += delta
            headerState.scroolWithGestures(scrollOffset)
        })

        // The flags are set after fetchData is started, so they use the basket type current at that
        // moment; isSet marks that they are filled in.
        LaunchedEffect(viewModel) {
            fetchDataAction(viewModel)
            isEliminateBound.value = basketType == BasketType.Base
            isSelfService.value = basketType == BasketType.SelfService
            isSet.value = true
        }

        // Returns true when the screen may be left right away; otherwise shows a confirmation dialog
        fun onUserTryToExit(): Boolean {
            if (showToolbar) {
                showToolbar = false
                return true
            }
            // First case: counts were changed, the offer is not ready for activation, no exit
            // dialog was shown yet and something was ordered; a missing promotion counts as 0.0
            // ordered and skips this case. Marking the dialog shown lets the next attempt pass.
            if (offer.anyCountChangesMade
                    && offer.promotionWithBonusStatus != PromotionWithBonusStatus.ReadyForActivation
                    && !offer.exitDialogShown
                    && (promotion?.valueOrdered ?: 0.0) > 0.0
            ) {
                showExitDialog.value = true
                viewModel.setExitDialogShown()
                return false
            }
            // With any status other than ReadyForActivation, or once a dialog was already shown,
            // the screen may be left freely.
            if (offer.promotionWithBonusStatus != PromotionWithBonusStatus.ReadyForActivation
                    || offer.exitDialogShown
            ) {
                return true
            }
            // A ready offer whose promotion is inactive or missing also leaves freely; only a
            // ready, active promotion gets the activation prompt, and only once.
            if (promotion?.isActive != true) {
                return true
            }
            showActivationDialog.value = true
            viewModel.setExitDialogShown()
            return false
        }

        // Forward navigation stores continueNavigation as the confirmed action; the lambda's last
        // expression, and so its value, is the result of onUserTryToExit.
        ForwardHandler {
            onExitConfirmed = { continueNavigation() }
            onUserTryToExit()
        }

        // Back press stores pop as the confirmed action so a dialog can finish the exit later, and
        // pops now only when onUserTryToExit allows it.
        val onBackRequest = {
            onExitConfirmed = { navigator.pop() }
            if (onUserTryToExit()) {
                navigator.pop()
            }
        }

        BackHandler(onBack = onBackRequest)

        // The collector restarts with each new offline state and reads isHostConnected when each
        // value arrives, so it works with the latest connectivity.
        LaunchedEffect(isOfflineMode) {
            lostConnectionWithServer.collect { lost ->
                isOfflineMode.value = !isHostConnected || lost
            }
        }

        // Recomputed when the offline flag changes, from the host connectivity and the server link
        // state at that moment.
        LaunchedEffect(isOfflineMode.value) {
            internetAvailable.value = isOfflineMode.value && (!isHostConnected || lostConnectionWithServer.value)
        }

        // Each change of the active basket refreshes the view model through updateViewModelInfo.
        LaunchedEffect(activeBasket) {
            updateViewModelInfo(viewModel)
        }

        // Promotion info is reloaded whenever the id or the basket changes.
        LaunchedEffect(promotionId, basket) {
            viewModel.updatePromotionInfo()
        }

        // White once a promotion has loaded that differs from a default-constructed
        // PromotionWithBonusDetails; null or a default value gives GrayEF.
        HurtScaffold(
                containerColor =
                        if (promotion != null
                                        && promotion != PromotionWithBonusDetails()
                        ) {
                            White
                        } else GrayEF,
                topBar = {},
                bottomBar = noBottomBar()
        ) { paddingValues ->
            // The promotion's name, validity, benefit and progress head the list of its products,
            // whose counters add to the active basket (display only when the basket is of another
            // mode than the tab the promotion was entered from).
            // The rows read the basket and the query already collected above, as State.
            val activeBasketState = rememberUpdatedState(activeBasket)
            val queryState = rememberUpdatedState(query)
            // fabState also feeds isScrolled and the header state, so this list is the single
            // source of scroll position.
            LazyColumn(modifier = Modifier.padding(paddingValues), state = fabState) {
                item {
                    Text(text = promotion?.name ?: "", modifier = Modifier.padding(16.dp), style = StyleH3Clean)
                    UpperPromoComponent(validUntil = promotion?.validTo, code = promotionId)
                    BenefitsSection(promotionInfo = promotion, extended = benefitExtended, onExtendedChange = { benefitExtended = it }, imageUrl = imageUrl)
                    // number shows the cart product count from the view model; the search section
                    // is always extended here.
                    ProductsSheetExpandable(
                            number = countCartProducts,
                            extended = true,
                            searchText = queryField,
                            onSearchTextChanged = {
                                queryField = it
                                viewModel.updateQuery(it.text)
                            }
                    )
                }
                // The empty-search row appears only when a non-empty query matched no products;
                // with an empty query and no products nothing extra is shown.
                if (promotionProducts.isEmpty() && query.isNotEmpty()) {
                    item { EmptySearchItemContent(queryState)(this) }
                }
                // Each row builder receives the whole product list and returns a function that is
                // called with the item scope and the row index.
                items(promotionProducts.size) { index ->
                    PromotionWithBonusDetailsOfferItem(promotionProducts, isProductsAdded, this@PromotionWithBonusDetailsScreen, previewConfig, navigator, activeBasketState, goesToProduct)(this, index)
                }
            }
        }
    }

    /**
     * Deep link that reopens this screen for the same promotion, with checkAvailableOnHall set to
     * true.
     */
    override val deeplinkForChangeHall: Uri get() {
        return Uri.parse(
                "${Cfg.deepLinkUri}?page=promotionWithBonusDetailsScreen&promotionId=$promotionId&checkAvailableOnHall=true"
        )
    }

    /**
     * Availability outside the hall is unconditional; hall availability is decided by
     * checkPromotion for the id, using an empty string when the id is null.
     */
    override suspend fun isAvailable(): Boolean {
        return true
    }

    override suspend fun isAvailableOnHall(): Boolean {
        return checkPromotion(promotionId ?: "")
    }

    companion object {
        /**
         * Names the three header sections in the order they are registered with the header state.
         */
        enum class Headers {
            INFO,
            BENEFIT,
            PRODUCTS
        }
    }
}
