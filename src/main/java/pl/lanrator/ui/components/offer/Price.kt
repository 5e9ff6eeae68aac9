/*
 * Renders the price area of an offer. It draws a label row with an optional check-price badge,
 * then one of three things: an occasion discount box, an editable price input, or an old-value
 * price display. Connection state, the baskets and an events service come from Koin and
 * composition locals. From these it derives remembered flags (online, price ranking, click
 * enabled, campaign price) that feed the input's data. A tap on the input can post a
 * promotion-ladder event. When offline, the input can open the no-internet dialog, whose flag
 * lives here and which is composed last, outside the visibility check.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.components.offer.checkPrice.CheckPriceLabel
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.occasions.products.components.OccasionDiscountBox
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.DarkOrange2
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

/**
 * A plain pair of net and gross amounts. It shares its name with the composable below, and Kotlin
 * picks between the two by argument list.
 */
data class Price(
    val net: Double,
    val gross: Double,
)

/**
 * priceLow and priceHigh reach the input as its net and gross price, and reach PriceWithConditions
 * as price and base price. price is the basket amount: any value above zero marks the product as
 * in the basket, and exactly 0.0 keeps the unstyled text.
 */
@Composable
fun Price(
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    offer: Offer,
    price: Double = 0.0,
    colors: OfferColors,
    components: OfferComponents,
    isNet: Boolean,
    netInteractionSource: MutableInteractionSource,
    type: BasketType?,
    priceLow: Double,
    priceHigh: Double,
    hideCheckPrice: Boolean,
    isBudgetClickable: Boolean,
    isNetLower: Boolean = false,
    isNetPriceMode: Boolean = false,
    showCheckHallIcon: Boolean = true,
    showClientBudget: Boolean = false,
    clientBudgetItem: BasketBudgetItem? = null,
    productWasBudgeted: Boolean = false,
    basketSource: BasketSource = BasketSource(),
    isHighlighted: Boolean = false,
    hitForDay: DayHits?,
    clientBudget: Double = 0.0,
    callbacks: OfferCallbacks = OfferCallbacks(),
    colorPalette: CounterViewColorPalette? = null,
) {
    val context = LocalContext.current
    val baskets = koinInject<Baskets>()
    val navigator = LocalHurtNavigator.current
    /**
     * Collects the active basket's lost-connection flow as state; below, it is combined with
     * device connectivity to decide whether the app is online.
     */
    val isLostConnection by baskets.active.isLostConnectionWithServer().collectAsState()
    val hasInternetConnection by rememberHasInternetConnection()
    /**
     * Online requires both device internet and a live server connection. Example: internet on but
     * connection lost gives false.
     */
    val isOnline = remember(hasInternetConnection, isLostConnection) {
        hasInternetConnection && !isLostConnection
    }
    val hurtHandleEventsService: HurtHandleEventsService = koinInject()
    /**
     * Price ranking counts only when the promotions-ladder section is visible and the offer's
     * hasPriceRank is exactly true.
     */
    val hasPriceRanking: Boolean = remember(key1 = components.promotionsLadder, key2 = offer.hasPriceRank) {
        components.promotionsLadder.visible && offer.hasPriceRank == true
    }
    val keyboard = LocalSoftwareKeyboardController.current
    /**
     * Open flag for the no-internet dialog. The price input sets it, and the dialog's dismiss
     * callback clears it.
     */
    val openDialogNoConnection = remember { mutableStateOf(false) }
    val budgetShown = remember(
        components.price.onClickAllowed,
        hasPriceRanking,
        offer,
        basketSource
    ) {
        // && binds tighter than ||. The click is enabled when promotionKuc is true and the source
        // is not a basket product; otherwise onClickAllowed decides, falling back to
        // hasPriceRanking when it is null. Example: promotionKuc false, onClickAllowed null,
        // ranking true gives true.
        mutableStateOf(
            offer.promotionKuc == true && basketSource.interactions != BasketSource.Interactions.BASKET_PRODUCT ||
                    (components.price.onClickAllowed ?: hasPriceRanking)
        )
    }
    val isThePriceFromCampaign = remember(clientBudget, price, clientBudgetItem, basketSource) {
        // Requires a positive budget and a positive price, plus either a price-promotion budget
        // item or a basket-product source. Example: budget 10, price 5, null item, other source
        // gives false.
        mutableStateOf(
            clientBudget > 0 && price > 0 &&
                    (clientBudgetItem?.isPricePromotion == true || basketSource.interactions == BasketSource.Interactions.BASKET_PRODUCT)
        )
    }

    /**
     * When the price is hidden, none of the rows below are composed, but the dialog at the end
     * still is.
     */
    if (components.price.visible) {
        val title = remember(components.price, isNet, components.occasions) {
            // The explicit title wins. Otherwise the average-price labels apply, but only when not
            // for occasions; next come the occasion discount labels, then the plain labels. isNet
            // picks the net or gross variant in each case.
            components.price.title ?: // Priority to specific parameter
            if (components.price.isAveragePrice && !components.price.forOccasions) {
                if (isNet) context.getString(R.string.basket_price_net_label)
                else context.getString(R.string.basket_price_gross_label)
            } else if (components.price.forOccasions) {
                if (isNet) context.getString(R.string.price_netto_discount)
                else context.getString(R.string.price_gross_discount)
            } else {
                if (isNet) context.getString(R.string.price_netto)
                else context.getString(R.string.price_brutto)
            }
        }

        val lastRowTitle = remember(components.pricePackage, isNetLower) {
            // Formats the price string with a lowercase net or gross word, chosen by isNetLower
            // rather than isNet.
            context.getString(
                R.string.price, if (isNetLower) context.getString(R.string.net_lower) else context.getString(
                    R.string.gross_lower
                ))
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // In check-price mode the label shows the formatted price title instead of the
                // regular one.
                val labelTitle = if (components.checkPriceChangeAction.visible){
                    lastRowTitle
                } else {
                    title
                }
                PriceLabel(
                    modifier = Modifier,
                    text = labelTitle,
                    colors = colors,
                    interactionSource = netInteractionSource,
                    showToggleIcon = components.priceIconLabel.visible,
                    checkPriceMode = components.checkPriceChangeAction.visible,
                )
                // The check-price badge needs all of these: the section visible, not hidden by the
                // caller, the offer present in other channels, a known hall, and
                // showCheckHallIcon. Its color and icon switch on whether the basket type is
                // SelfService.
                if (components.checkPrice.visible && !hideCheckPrice) {
                    if (!offer.productExistInOtherChannels.isNullOrEmpty()) {
                        // The user service is injected and its hall flow collected only on this
                        // branch, so the subscription exists only while the outer conditions hold.
                        val hall by koinInject<UserService>().hall.collectAsState()
                        if(hall != null && showCheckHallIcon){
                            CheckPriceLabel(
                                color = if (type == BasketType.SelfService) AdditionalGreen else DarkOrange2,
                                icon = if (type == BasketType.SelfService) R.drawable.icon_delivery_bus else R.drawable.icon_shopping_hall ,
                                flag = components.checkPrice.enabled,
                                onClickCheckPrice = remember(callbacks) { { callbacks.clickCheckHall() } },
                                hall = hall,
                                offer = offer,
                            )
                        }

                    }
                }
            }
            // Registers the row with trackHighlightor under a fixed key and the product id,
            // passing showClientBudget && budgetIcons as its condition.
            Row(
                modifier = Modifier.trackHighlightor(
                    "HighlightorCampaignOfferClientBudget.CLIENT_BUDGET",
                    showClientBudget && components.price.budgetIcons,
                    CornerRadius(100f),
                    PaddingValues(4.dp),
                    true,
                    offer.productId,
                    true,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // When occasions have a discount with a non-null value, the discount box replaces
                // the whole price display.
                if (components.occasions.haveDiscount && components.occasions.discountValue != null) {
                    OccasionDiscountBox(components.occasions.discountValue)
                } else {
                    // Outside net-price mode an editable input is shown; in net-price mode the old
                    // values are displayed instead.
                    if (!isNetPriceMode) {
                        // A click handler exists only when the ladder is enabled, the offer has
                        // price ranking and the click action opens a bottom sheet. Otherwise
                        // onClick is null.
                        val onClickLabelInput: (() -> Unit)? = if (components.promotionsLadder.enabled &&
                            hasPriceRanking &&
                            components.price.onClickActionType.isBottomSheet
                        ) {
                            // Remembered so the same lambda instance is reused until a key
                            // changes. Because the keys include offer, components and the budget
                            // values, the captured values stay current.
                            remember<() -> Unit>(scope, hurtHandleEventsService, offer, components, productWasBudgeted, clientBudget, keyboard) {
                                {
                                    // The event is posted from a coroutine on the given scope.
                                    // Client budget counts as enabled in the params only when the
                                    // budget is positive and the budget section is enabled.
                                    scope.launch {
                                        hurtHandleEventsService.postEvent(
                                            event = HurtHandleEventsService.Event.ShowPromotionLadder(
                                                params = BottomSheetPromotionLadderParams(
                                                    offer = offer,
                                                    components = components.promotionsLadder,
                                                    productWasBudgeted = productWasBudgeted,
                                                    clientBudgetVisible = components.clientBudget.visible,
                                                    clientBudgetEnabled = clientBudget > 0 && components.clientBudget.enabled,
                                                )
                                            )
                                        )
                                        // Hides the soft keyboard after posting, inside the same
                                        // coroutine; the call is skipped when no keyboard
                                        // controller is present.
                                        keyboard?.hide()
                                    }
                                }
                            }
                        } else {
                            null
                        }
                        // In isEnabled, && binds before ||. The input is therefore enabled
                        // whenever components.price.enabled is true, or else when the campaign
                        // price applies, the offer is not excluded from budget and the budget
                        // section is enabled. An explicit prefix wins over the ranking-based
                        // "from" text. hitOfTheDayActive is false when there is no hit.
                        PriceInput(
                            offer = offer,
                            netPrice = priceLow,
                            grossPrice = priceHigh,
                            components = components,
                            baseClientBudget = clientBudgetItem,
                            data = PriceInputData(
                                isEnabled = isThePriceFromCampaign.value &&
                                        offer.excludedFromBudget != true &&
                                        components.clientBudget.enabled || components.price.enabled,
                                productInBasket = price > 0,
                                textStyle = if (price == 0.0) components.price.textStyle else components.price.textStyle.copy(color = Black),
                                borderColor = components.price.borderColor,
                                backgroundColor = if (price > 0 && (clientBudgetItem?.isPricePromotion == true || basketSource.interactions == BasketSource.Interactions.BASKET_PRODUCT)){
                                    // The in-cart background uses the explicit color if one is
                                    // set; otherwise white when the price is enabled and light
                                    // gray when not. The in-cart test matches the campaign test
                                    // without the budget check.
                                    components.price.backgroundColorInCart ?: if (components.price.enabled) White else GrayEF
                                } else {
                                    // The not-in-cart background follows the same fallback rule,
                                    // with its own override color.
                                    components.price.backgroundColorNotInCart ?: if (components.price.enabled) White else GrayEF
                                },
                                textColor = components.price.textColor,
                                prefix = components.price.prefix ?: if (hasPriceRanking) stringResource(R.string.from) else null, // Priority to specific parameter
                                prefixOutside = components.price.prefixOutside,
                                prefixStyle = components.price.prefixStyle,
                                prefixEnabled = components.price.prefixEnabled,
                                budgetIconEnabled = components.price.budgetIcons,
                                border = components.price.border,
                                onClick = onClickLabelInput,
                                onClickEnabled = budgetShown.value,
                                hitOfTheDayActive =
                                    hitForDay?.isHitActiveAndPriceWinning(
                                        offerNetPrice = offer.netPrice,
                                    ) ?: false,
                                checkPriceActive = components.checkPriceChangeAction.visible,
                                priceUnderline = components.price.priceUnderline,
                                isAveragePrice = components.price.isAveragePrice,
                                isOfflineInBasket =  if(isOnline){
                                    // While online this is always false. When offline, it is true
                                    // only if the navigator's last item is a BasketScreen.
                                    false
                                } else {
                                    (navigator.lastItemOrNull as? Screen)?.let {it::class == BasketScreen::class } ?: false
                                },
                                onOpenNoInternetDialog = remember { { openDialogNoConnection.value = true } },
                            ),
                            dayHits = hitForDay,
                            preferences = basketSource,
                            colorPalette = colorPalette,
                        )
                    } else {
                        // Old values are drawn only when both the old net and old gross values are
                        // set; if either is null, this row stays empty.
                        val oldNetValue = components.oldPrice.oldNetValue
                        if (oldNetValue != null) {
                            val oldGrossValue = components.oldPrice.oldGrossValue
                            if (oldGrossValue != null) {
                                PriceWithConditions(
                                    price = priceLow,
                                    basePrice = priceHigh,
                                    offer = offer,
                                    components = components,
                                    netPrice = oldNetValue,
                                    grossPrice = oldGrossValue,
                                    hits = hitForDay,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Composed on every call regardless of price visibility. It shows while the flag is true, and
     * its dismiss callback resets the flag to false.
     */
    NoInternetErrorDialogMethodNeedConnection(openDialogNoConnection.value, remember { { openDialogNoConnection.value = false } })
}
