/*
 * Shows one offer's promotion ladder in a bottom sheet and renders nothing when params is null.
 * The composable gathers the ladder view model state, the active basket and its type, connectivity
 * and the server price info for the offered product, then keeps only promotions of the basket's
 * sales channel. From these it derives section counters and open/dim flags and hands them as State
 * objects to BottomSheetPromotionLadderContent. Effects start the view model once, run the tooltip
 * workflow when the sheet changes and close the sections when prices moved or Kuc promotions
 * exist, while a no-internet dialog and a highlight sheet render next to the sheet.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.compose.koinInject
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.AppBarKey
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.rememberNavigationBarsOnTheTop
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheet
import pl.lanrator.ui.components.highlighting.engine.rememberHighlightorState
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun BottomSheetPromotionLadder(
    sheetState: BottomSheetState,
    params: BottomSheetPromotionLadderParams?,
    onDismiss: () -> Unit = {},
) {
    // This return comes before every remember call, so switching params from non-null to null and
    // back discards all remembered and saved state of this sheet.
    if (params == null) return

    val catalogueListState = rememberLazyListState()
    val catalogueNestedScrollConnection = remember {
        CollapsingNestedScrollConnection()
    }

    val model = koinHurtModel<BottomSheetPromotionLadderViewModel>()

    // State holders rather than plain values go to the content and to the effect helper, so they
    // read the latest value when they need it.
    val lostConnectionWithServerState = koinInject<Baskets>().active.isLostConnectionWithServer().collectAsState()
    val lostConnectionWithServer by lostConnectionWithServerState
    val ladderState = model.state.collectAsState()
    val promotionState by ladderState
    val baskets = koinInject<Baskets>()
    val basketTypeState = baskets.type.collectAsState()
    val basketType by basketTypeState
    val actualBasket = baskets.active.collectAsState()
    val clientBudgetTooltipManager = koinInject<IClientBudgetTooltipManager>()

    val highlightorState = rememberHighlightorState()
    // Only promotions whose sales channel matches the current basket type are kept.
    val filteredState = promotionState.copy(
        promotionPackage = promotionState.promotionPackage.filter {
            it.salesChannelType == basketType.salesChannelType
        },
        promotionPrice = promotionState.promotionPrice.filter {
            it.salesChannelType == basketType.salesChannelType
        },
        promotionKuc = promotionState.promotionKuc.filter {
            it.salesChannelType == basketType.salesChannelType
        }
    )
    val hasInternetState = rememberHasInternetConnection()
    val hasInternet by hasInternetState
    // True only when both package and price promotions exist and no Kuc promotion does, e.g. 2
    // package, 1 price, 0 Kuc gives true. Any change of the three filtered lists rebuilds it,
    // which drops a value written by the content.
    val openedPromotionSection = remember(
        filteredState.promotionPackage,
        filteredState.promotionPrice,
        filteredState.promotionKuc
    ) {
        mutableStateOf(filteredState.promotionPackage.isNotEmpty() && filteredState.promotionPrice.isNotEmpty() && filteredState.promotionKuc.isEmpty())
    }
    val isNavBarOnTop by rememberNavigationBarsOnTheTop(catalogueListState, null, AppBarKey.TOP_BAR)
    // Keyed by isNavBarOnTop, so a new saveable state replaces the old one whenever that flag
    // flips.
    val isNavBarOnTopSaved = rememberSaveable(isNavBarOnTop) { mutableStateOf(isNavBarOnTop) }
    // Dimming is on as soon as one Kuc promotion survives the sales-channel filter.
    val dimEnabledState = remember(filteredState.promotionKuc) { derivedStateOf { filteredState.promotionKuc.isNotEmpty() } }
    // Both sections start open and survive recreation; the effects below and
    // BottomSheetPromotionLadderEffect may close them.
    val priceSectionIsOpen = rememberSaveable { mutableStateOf(true) }
    val packetSectionIsOpen = rememberSaveable { mutableStateOf(true) }
    val dimEnabled by dimEnabledState
    // Passed to the content as showNoInternetDialog; setting it true shows the dialog at the end
    // of this function.
    val dimScreenDuringScrollOutState = remember { mutableStateOf(false) }
    var dimScreenDuringScrollOut by dimScreenDuringScrollOutState
    val isSalesRepresentative = koinInject<UserService>().isSalesRepresentative().collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Follows the active basket through flatMapLatest and is shared in the composition scope while collected;
    // null until the first emission or when the product has no entry.
    val infoState = remember(params.offer.productId) {
        baskets.active
            .flatMapLatest { basket ->
                basket.priceServerInfo
            }
            .map { infos -> infos.firstOrNull { it.productId == params.offer.productId } }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null
            )
    }.collectAsState()
    val info by infoState

    // Re-reads the current price info on every call, also from inside effects.
    fun anyPromoPriceChanged(): Boolean =
        info?.isUnitPriceChanged(params.offer.netPrice) == true ||
            info?.isPackagePriceChanged(params.offer.promoPackageNetPrice) == true

    // Keyed on the boolean, not on info itself, so new info that leaves the unit-price result
    // unchanged keeps the counter. Passed quantities 2.0, null and 3.5 sum to 5.5; a changed unit
    // price forces 0.0.
    val priceSectionTotalItems = remember(
        info?.isUnitPriceChanged(params.offer.netPrice) == true,
        filteredState.promotionPrice
    ) {
        val price = if (info?.isUnitPriceChanged(params.offer.netPrice) == true) 0.0 else filteredState.promotionPrice.sumOf { it.passedQuantity ?: 0.0 }
        mutableDoubleStateOf(price)
    }

    // Unlike the price counter, this one zeroes when either the unit or the package price changed.
    // Package quantities 4.0 and 6.0 give 10.0.
    val packageSectionTotalItems = remember(anyPromoPriceChanged(), filteredState.promotionPackage) {
        val value = if (anyPromoPriceChanged()) 0.0 else filteredState.promotionPackage.sumOf { it.passedQuantity }
        mutableDoubleStateOf(value)
    }

    // A change of the offer or of the sheet value cancels the running workflow and starts a new
    // one.
    LaunchedEffect(params.offer, sheetState.value) {
        applySheetTooltipWorkFlow(
            SheetWorkflowContext(sheetState, clientBudgetTooltipManager, model, params, coroutineScope, highlightorState)
        )
    }

    // Only closes the sections, never reopens them, and only while online and connected to the
    // server. hasInternet and lostConnectionWithServer are not keys, so a change in them alone
    // does not rerun this check.
    LaunchedEffect(promotionState, dimEnabled, Unit, info) {
        if ((anyPromoPriceChanged() || dimEnabled) && hasInternet && !lostConnectionWithServer) {
            priceSectionIsOpen.value = false
            packetSectionIsOpen.value = false
        }
    }

    // Runs once each time this composable enters composition, not on every params change.
    LaunchedEffect(Unit) {
        model.init()
    }

    // Restarts for each new params, cancelling the previous run.
    LaunchedEffect(params) {
        BottomSheetPromotionLadderEffect(
            highlightorState, model, sheetState, priceSectionIsOpen, packetSectionIsOpen, coroutineScope,
            params, basketTypeState, hasInternetState, lostConnectionWithServerState
        ).run()
    }

    // The top padding keeps the sheet below the top bar.
    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = topBarHeight),
        onDismissed = { onDismiss() }
    ) {
        // The constructed content object is invoked right away to emit its UI.
        BottomSheetPromotionLadderContent(
            nestedScroll = catalogueNestedScrollConnection,
            listState = catalogueListState,
            params = params,
            active = actualBasket,
            state = ladderState,
            hasInternet = hasInternetState,
            lostConnectionWithServer = lostConnectionWithServerState,
            stateFilteredForBaskets = filteredState,
            info = infoState,
            promotionPriceCount = priceSectionTotalItems,
            canBeOpened = openedPromotionSection,
            isSalesRep = isSalesRepresentative,
            scope = coroutineScope,
            priceSectionIsOpen = priceSectionIsOpen,
            promotionPackageCount = packageSectionTotalItems,
            packetSectionIsOpen = packetSectionIsOpen,
            topBarInTheTop = isNavBarOnTopSaved,
            dimEnabled = dimEnabledState,
            showNoInternetDialog = dimScreenDuringScrollOutState,
        )()
    }
    // Shown while the flag is true; dismissing resets it so the dialog closes.
    NoInternetErrorDialogMethodNeedConnection(dimScreenDuringScrollOut) { dimScreenDuringScrollOut = false }
    // Uses the same highlightorState that the tooltip workflow and the params effect receive.
    HighlightorBottomSheet(highlightorState.bottomSheetState, highlightorState)
}

// Same test as anyPromoPriceChanged() inside BottomSheetPromotionLadder, for the list items that get the price info as a State.
internal fun anyPromoPriceChanged(params: BottomSheetPromotionLadderParams, info: State<PriceServerInfo?>): Boolean =
    info.value?.isUnitPriceChanged(params.offer.netPrice) == true ||
        info.value?.isPackagePriceChanged(params.offer.promoPackageNetPrice) == true
