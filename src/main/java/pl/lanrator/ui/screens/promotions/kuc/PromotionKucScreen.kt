package pl.lanrator.ui.screens.promotions.kuc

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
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
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.components.PromotionFilterService
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsFooter
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContent
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

class PromotionKucScreen(val promotionId: String) : HurtScreen(), KoinComponent, ScreenAvailable {
    /**
     * The deep link asks the target hall to check availability, so switching hall reopens this
     * promotion only where it exists.
     */
    override val deeplinkForChangeHall: Uri get() = Uri.parse(
        "${Cfg.deepLinkUri}?page=promotionKucScreen&promotionId=$promotionId&checkAvailableOnHall=true"
    )

    @Composable
    override fun Content() {
        val viewModel: PromotionKucViewModel = koinHurtModel()
        val navigator = LocalHurtNavigator.current
        val state = viewModel.state.collectAsState()
        val activeBasket = viewModel.basketService.collectAsState()
        val fetchStatus = viewModel.fetchStatus.collectAsState()
        val basket: Baskets = koinInject()
        val listState = rememberLazyListState()
        // Saved with a custom saver so the typed query and cursor survive configuration changes
        // and process recreation.
        var searchQueryValue = rememberSaveable(
            stateSaver = textFieldValueSaver,
            init = { mutableStateOf(TextFieldValue("")) }
        )
        var headerContentVisible = remember { mutableStateOf(false) }
        val isKeyboardOpen by rememberIsKeyboardOpen()
        val isInternet by rememberHasInternetConnection()
        val filterService: PromotionFilterService = koinInject()
        val lostConnectionWithServer = basket.active.isLostConnectionWithServer().collectAsState()
        var internetSheetHeight = remember { mutableIntStateOf(0) }

        // Keyed on promotionId, so the view model loads again only when a different promotion is
        // shown, not on every recomposition.
        LaunchedEffect(promotionId) { viewModel.init(promotionId) }
        // Refresh the online data every time the basket emits a new value
        LaunchedEffect(Unit) {
            // This collection lasts as long as the screen stays in composition and is not
            // restarted by recomposition.
            basket.value.collect {
                viewModel.refreshOnlineData(it)
            }
        }

        // Moving forward resets the promotion search and filters
        ForwardHandler(false) {
            filterService.clearSearchAndFilters()
            true
        }

        HurtScaffold(
            topBar = {
                TopBar(
                    backAction = { navigator.pop() },
                    lazyListState = listState,
                )
            },
            bottomBar = {
                AnimatedVisibility(
                    visible = !isKeyboardOpen,
                    enter = expandVertically(tween(durationMillis = 1)),
                    exit = shrinkVertically(tween(durationMillis = 1))
                ) {
                    PromotionDetailsFooter(
                        promotionDetailsType = PromotionDetailsSettings.PromotionDetailsType.KUC,
                        promotionDetailsStatus = state.value.promotionDetailsStatus,
                        count = state.value.promotionDetails?.totalGrantedQuantityInCart ?: 0.0,
                        unitOfMeasure = "SZT",
                        multipleUnitOfMeasureData = state.value.unitsAndQuantitesToDisplay,
                        netValue = state.value.promotionDetails?.netValueInCart ?: 0.0,
                        grossValue = state.value.promotionDetails?.grossValueInCart ?: 0.0,
                        visible = isInternet && !lostConnectionWithServer.value,
                        viewSettings = PromotionPacketViewSettings(
                            footerText = PromotionPacketFooterText(
                                fulfilled = R.string.promotion_price_promotion_conditions_fulfilled_footer
                            )
                        ),
                        onPeekedHeightMeasured = { internetSheetHeight.intValue = it }
                    )
                }
            }
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
                PromotionDetailsScreenContent(
                    promotionDetails = state.value.promotionDetails,
                    promotionItem = state.value.promotionItem,
                    promotionDetailsType = PromotionDetailsSettings.PromotionDetailsType.KUC,
                    promotionDetailsStatus = state.value.promotionDetailsStatus,
                    listState = listState,
                    products = state.value.products.map { it.offer ?: Offer() },
                    searchQueryValue = searchQueryValue.value,
                    onSearchQueryChange = { textFieldValue ->
                        searchQueryValue.value = textFieldValue
                        viewModel.setSearchPhrase(textFieldValue.text)
                    },
                    onHeaderContentVisible = { headerContentVisible.value = it },
                    countConfig = activeBasket.value.config,
                    hasInternetConnection = isInternet && !lostConnectionWithServer.value,
                    productsCount = state.value.productsCount,
                    internetSheetHeight = internetSheetHeight.intValue,
                    loaderVisible = fetchStatus.value.loaderVisible,
                    isPromotionActive = state.value.promotionDetails?.isActive,
                )
            }
        }
    }

    /**
     * Checks the promotion with a connection check as well; isAvailableOnHall checks it on the
     * hall without one.
     */
    override suspend fun isAvailable(): Boolean {
        return checkPromotion(promotionId, orNetwork = true)
    }

    override suspend fun isAvailableOnHall(): Boolean {
        return checkPromotion(promotionId)
    }

    companion object
}
