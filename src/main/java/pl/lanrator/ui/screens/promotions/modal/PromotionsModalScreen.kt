/*
 * Shows every promotion of one product, loaded by the view model from id. The view model's state,
 * extendedSections and showNet flows drive a LazyColumn of four collapsible sections under an
 * optional header. User actions go back to view model methods, such as expanding, activating a
 * coupon or promotion, or picking freebies. The state those methods produce drives the dialogs,
 * the freebies bottom sheet and the loader drawn over the scaffold. A deep link definition builds
 * the screen from an id query parameter.
 */
package pl.lanrator.ui.screens.promotions.modal

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalCoupons
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalHeader
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalPackage
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalProductPricing
import pl.lanrator.ui.screens.promotions.components.modal.bottomsheet.PromotionsModalFreebiesBottomSheet
import pl.lanrator.ui.screens.promotions.components.modal.promotionsModalSection
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusComponent
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusType
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen

/**
 * A link whose query holds id=123 opens PromotionsModalScreen(id = "123"). A link with no id
 * parameter opens the screen with an empty id.
 */
val deeplinkPromotionsModalScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        PromotionsModalScreen(id = (uri as Uri).getQueryParameter("id") ?: "")
    }
}

/**
 * Promotions of one product (id is its product id), grouped in sections: price promotions,
 * packages, coupons and the promotion with bonus, under a header with the offer and its KUC
 * promotions. Opening a price or package promotion moves to its details screen.
 */
class PromotionsModalScreen(val id: String) : HurtScreen() {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<PromotionsModalViewModel>()
        val navigator = LocalHurtNavigator.current
        val state by viewModel.state.collectAsState()
        val extendedSections by viewModel.extendedSections.collectAsState()
        val showNet by viewModel.showNet.collectAsState()
        val baskets = koinInject<Baskets>()
        val listState = rememberLazyListState()
        val freebiesSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        // Shared by all four sections. The callback receives the section first but passes the
        // extended flag first to updateExtendedSections.
        val onExtend: (OfferIconPresets.Icons, Boolean) -> Unit = { section, extended ->
            viewModel.updateExtendedSections(extended, section)
        }

        // Runs on first composition and again whenever id changes, cancelling the previous run.
        LaunchedEffect(id) { viewModel.init(id) }
        // Every basket value confirmed by the server refreshes the promotions shown.
        LaunchedEffect(Unit) {
            // collect never returns on its own; it is cancelled only when Content leaves the
            // composition. Because the key is Unit, a change of id does not restart it.
            baskets.value.collect { viewModel.refreshOnlineData(it) }
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBar(
                    backAction = { navigator.pop() },
                    lazyListState = listState,
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = listState,
            ) {
                // The header is added only once an offer is loaded; the sections below are still
                // listed while offer is null.
                state.offer?.let { offer ->
                    item {
                        PromotionsModalHeader(
                            offer = offer,
                            promotionKucs = state.promotionsKuc,
                        )
                    }
                }
                // Both clicks open the same price screen; a null promotionId becomes an empty
                // string.
                promotionsModalSection(
                    type = OfferIconPresets.Icons.PromotionPrice,
                    promotions = state.promotionsPrice,
                    extendedSections = extendedSections,
                    onExtend = onExtend,
                ) { promotion ->
                    PromotionsModalProductPricing(
                        promotion = promotion,
                        onFirstClick = { navigator.push(PromotionPriceScreen(promotion.promotionId.orEmpty())) },
                        onSecondClick = { navigator.push(PromotionPriceScreen(promotion.promotionId.orEmpty())) },
                    )
                }
                // The gratis click first stores the chosen benefits in the view model and then
                // opens the sheet in a coroutine, because show suspends. The sheet then shows
                // state.benefitsToShow.
                promotionsModalSection(
                    type = OfferIconPresets.Icons.PromotionPackages,
                    promotions = state.promotionsPackage,
                    extendedSections = extendedSections,
                    onExtend = onExtend,
                ) { promotion ->
                    PromotionsModalPackage(
                        promotion = promotion,
                        onClick = { navigator.push(PromotionPacketScreen(promotion.promotionId.orEmpty())) },
                        onGratisClick = { promotionId ->
                            viewModel.selectPromotionBenefits(promotionId)
                            scope.launch { freebiesSheetState.show() }
                        },
                    )
                }
                // The content lambda ignores its item argument and uses the whole
                // state.promotionsCoupon list. activateCoupon receives this screen together with
                // the coupon id.
                promotionsModalSection(
                    type = OfferIconPresets.Icons.PromotionCoupon,
                    promotions = state.promotionsCoupon,
                    extendedSections = extendedSections,
                    onExtend = onExtend,
                ) {
                    // The coupon section is one item: the pager shows every coupon of the product.
                    PromotionsModalCoupons(
                        couponList = state.promotionsCoupon,
                        showNet = showNet,
                        onClick = { coupon -> viewModel.activateCoupon(coupon.couponId, this@PromotionsModalScreen) },
                    )
                }
                // listOfNotNull turns the single optional bonus into a list of zero or one, so a
                // null bonus gives the section an empty list.
                promotionsModalSection(
                    type = OfferIconPresets.Icons.PromotionBonus,
                    promotions = listOfNotNull(state.promotionsBonus),
                    extendedSections = extendedSections,
                    onExtend = onExtend,
                ) { bonus ->
                    PromotionWithBonusComponent(
                        promotionWithBonus = bonus,
                        promotionWithBonusType = PromotionWithBonusType.MODAL,
                        modalPromotion = true,
                        onButtonClick = { viewModel.activatePromotion(this@PromotionsModalScreen) },
                    )
                }
            }
        }

        // Dialog changes are written back into the view model state through updateState. Closing a
        // dialog therefore sets shownDialog to null there.
        PromotionsModalDialogs(
            shownDialog = state.shownDialog,
            onDialogChange = { dialog -> viewModel.updateState { copy(shownDialog = dialog) } },
            items = state.promotionsBonus,
            details = state.promotionsBonusDetails,
        )
        // The sheet is only shown by the gratis click above; its content comes from the state set
        // by selectPromotionBenefits.
        PromotionsModalFreebiesBottomSheet(
            state = freebiesSheetState,
            promotions = state.benefitsToShow,
        )
        // Not cancelable: the user cannot dismiss it while state.showLoader is true.
        LoadingDialog(visible = state.showLoader, cancelable = false)
    }
}
