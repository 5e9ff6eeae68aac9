/*
 * Renders a promotion packet's detail screen and reports whether that promotion is available. The
 * screen collects several flows: the view model's screen state and fetch status, the active
 * basket, the promotion config's state, params and view settings, and the shared Baskets type and
 * activity. It draws a scaffold from them with a top bar, a keyboard-aware footer of totals and
 * the product content. Effects start the view model for promotionId, refresh its config state
 * whenever the config changes, and forward every basket emission to refreshOnlineData. User
 * actions such as search typing and packet management go back through view-model calls.
 */
package pl.lanrator.ui.screens.promotions.packet

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.base.checkPromotion
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.rememberIsKeyboardOpen
import pl.lanrator.ui.base.textFieldValueSaver
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.LocalHurtTooltipOption
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.promotions.components.PromotionFilterService
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsFooter
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContent
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.promotionBottomText
import java.util.UUID

/**
 * Its promotionId drives loading, both availability checks and the deeplink for changing hall.
 */
class PromotionPacketScreen(val promotionId: String) : HurtScreen(), KoinComponent, ScreenAvailable {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<PromotionPacketViewModel>()
        val navigator = LocalHurtNavigator.current
        val state by viewModel.state.collectAsState()
        val fetchStatus by viewModel.fetchStatus.collectAsState()
        val activeBasket by viewModel.basketService.collectAsState()
        val promotionState by viewModel.promotionConfig.state.collectAsState()
        val promotionParams by viewModel.promotionConfig.paramsState.collectAsState()
        val promotionViewSettings by viewModel.promotionConfig.viewState.collectAsState()
        // The fully qualified call reaches the packet-settings function rather than the local val
        // of the same name; the text is recomputed from promotionParams and state.
        val promotionBottomText by pl.lanrator.ui.screens.promotions.components.details.packetSettings.promotionBottomText(promotionParams, state)
        val basket = koinInject<Baskets>()
        val basketType by basket.type.collectAsState()
        val listState = rememberLazyListState()
        // The saver keeps both the search text and its selection across recreation, not only the
        // plain string.
        var searchQueryValue by rememberSaveable(stateSaver = textFieldValueSaver) { mutableStateOf(TextFieldValue("")) }
        // The content's onHeaderContentVisible callback sets this flag, and the top bar reads it
        // to choose its shadow.
        var headerContentVisible by remember { mutableStateOf(false) }
        val isKeyboardOpen by rememberIsKeyboardOpen()
        val isInternet by rememberHasInternetConnection()
        val promotionFilterService = koinInject<PromotionFilterService>()
        val lostConnectionWithServer by basket.active.isLostConnectionWithServer().collectAsState()
        // The footer's onPeekedHeightMeasured callback fills this height and the content reads it;
        // it stays 0 until the footer has been measured.
        var internetSheetHeight by remember { mutableIntStateOf(0) }

        // This runs on first composition and again whenever either the promotion state or the
        // params change.
        LaunchedEffect(promotionState, promotionParams) {
            viewModel.refreshConfigState()
        }
        // promotionId is a constructor val, so in practice init runs once per screen instance.
        LaunchedEffect(promotionId) {
            viewModel.init(promotionId)
        }
        // With a Unit key the collector starts once and is cancelled only when the screen leaves
        // composition, so every basket emission reaches refreshOnlineData.
        LaunchedEffect(Unit) {
            basket.value.collect {
                viewModel.refreshOnlineData(it)
            }
        }
        // The lambda returns true after clearing the shared filter service's search and filters.
        ForwardHandler(false) {
            promotionFilterService.clearSearchAndFilters()
            true
        }
        // Another active basket than the one the screen opened with replaces the whole back stack
        // with DashboardScreen; the first run, with the opening basket, keeps the screen.
        val openedBasket = remember { activeBasket }
        LaunchedEffect(activeBasket) {
            if (activeBasket != openedBasket) navigator.replaceAll(DashboardScreen())
        }

        HurtScaffold(
            topBar = {
                TopBar(
                    shadowType = if (!headerContentVisible) ShadowType.WHEN_NOT_THE_TOP else ShadowType.NEVER,
                    backAction = { navigator.pop() },
                    lazyListState = listState,
                )
            },
            bottomBar = {
                AnimatedVisibility(
                    visible = !isKeyboardOpen,
                    enter = expandVertically(tween(1)),
                    exit = shrinkVertically(tween(1))
                ){
                    PromotionDetailsFooter(
                        promotionDetailsType = PromotionDetailsType.PACKET,
                        promotionDetailsStatus = state.promotionDetailsStatus,
                        count = when {
                            fetchStatus.firstOnlineFetchDone && promotionViewSettings.benefitType == PromotionDetailsBenefitType.GratisWithQuantities -> state.promotionDetails?.totalBenefitsGrantedQuantityInCart ?: 0.0
                            fetchStatus.firstOnlineFetchDone -> state.promotionDetails?.totalGrantedQuantityInCart ?: 0.0
                            else -> 0.0
                        },
                        netValue = when {
                            fetchStatus.firstOnlineFetchDone && promotionViewSettings.benefitType == PromotionDetailsBenefitType.GratisWithQuantities -> state.promotionDetails?.totalBenefitsGrantedNetPrice ?: 0.0
                            fetchStatus.firstOnlineFetchDone -> state.promotionDetails?.totalGrantedNetPrice ?: 0.0
                            else -> 0.0
                        },
                        grossValue = when {
                            fetchStatus.firstOnlineFetchDone && promotionViewSettings.benefitType == PromotionDetailsBenefitType.GratisWithQuantities -> state.promotionDetails?.totalBenefitsGrantedGrossPrice ?: 0.0
                            fetchStatus.firstOnlineFetchDone -> state.promotionDetails?.totalGrantedGrossPrice ?: 0.0
                            else -> 0.0
                        },
                        visible = isInternet && !lostConnectionWithServer,
                        freebiesCount = state.promotionDetails?.gratisGrantedInCart ?: 0,
                        promotionPacketFooterSettings = promotionViewSettings.footerSettings,
                        packetSettingsParams = promotionParams,
                        viewSettings = promotionViewSettings,
                        unitOfMeasure = "SZT",
                        multipleUnitOfMeasureData = state.unitsAndQuantitesToDisplay,
                        onPeekedHeightMeasured = { internetSheetHeight = it }
                    )
                }
            }
        ) { innerPadding ->
            val localTooltip = LocalHurtTooltipOption.current
            // A new tooltip id on every basket change hides the currently shown tooltip
            LaunchedEffect(Unit) {
                // This collector lives inside the scaffold content, so it restarts if that content
                // re-enters composition.
                basket.value.collect {
                    localTooltip.shownId = UUID.randomUUID().toString()
                }
            }
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
            ) {
                PromotionDetailsScreenContent(
                    promotionDetails = state.promotionDetails,
                    promotionItem = state.promotionItem,
                    promotionDetailsType = PromotionDetailsType.PACKET,
                    promotionDetailsStatus = state.promotionDetailsStatus,
                    listState = listState,
                    products = state.products.map { it.offer ?: Offer() },
                    searchQueryValue = searchQueryValue,
                    onSearchQueryChange = {
                        searchQueryValue = it
                        viewModel.setSearchPhrase(it.text)
                    },
                    onHeaderContentVisible = {
                        headerContentVisible = it
                    },
                    countConfig = activeBasket.config,
                    hasInternetConnection = isInternet && !lostConnectionWithServer,
                    productsCount = state.productsCount,
                    internetSheetHeight = internetSheetHeight,
                    promotionState = promotionState,
                    promotionParams = promotionParams,
                    promotionViewSettings = promotionViewSettings,
                    buttonsActive = fetchStatus.buttonsActive,
                    loaderVisible = fetchStatus.loaderVisible,
                    isPromotionActive = state.promotionDetails?.isActive,
                    onManagePacket = {
                        viewModel.addPromotionPackage(it, navigator.prevItemOrNull)
                    },
                    bottomText = promotionBottomText,
                    saleUnitsVisible = basketType.salesChannelType != SalesChannelType.HALL
                )
            }
        }
    }

    /**
     * Unlike isAvailableOnHall, this check passes true as checkPromotion's second argument.
     */
    suspend override fun isAvailable(): Boolean {
        return checkPromotion(promotionId, true)
    }

    override suspend fun isAvailableOnHall(): Boolean {
        return checkPromotion(promotionId)
    }

    /**
     * As a getter, the link is rebuilt on each access from Cfg.deepLinkUri, and it always asks for
     * the on-hall availability check.
     */
    override val deeplinkForChangeHall: Uri get() {
        return Uri.parse("${Cfg.deepLinkUri}?page=promotionPacketScreen&promotionId=$promotionId&checkAvailableOnHall=true")
    }

    companion object
}
