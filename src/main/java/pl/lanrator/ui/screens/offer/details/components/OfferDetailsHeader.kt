/*
 * Renders the header of an offer's details screen with Compose: a title with the product index and
 * name, a regular price input, a package price input when a package promotion exists, a quantity
 * counter, sale units, availability and stock notes, and recent order details. OfferDetailsHeader
 * reads hall, sales-representative and basket-type state from Koin-injected services and keeps a
 * few remembered states that its children share. The counter writes the chosen quantity into
 * netValueFlag, which then drives the price inputs' in-basket flag and background. Tapping a
 * ranked price posts a ShowPromotionLadder event on the given scope, and either price input can
 * open the no-internet dialog drawn after the column.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.data.offer.LastOrdered
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.StockLevel
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.offer.CounterContainer
import pl.lanrator.ui.components.offer.LastPrice
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.PriceInput
import pl.lanrator.ui.components.offer.PriceInputData
import pl.lanrator.ui.components.offer.PriceLabel
import pl.lanrator.ui.components.offer.RecentlyOrdered
import pl.lanrator.ui.components.offer.SaleUnits
import pl.lanrator.ui.components.offer.WeightedMode
import pl.lanrator.ui.components.offer.checkPrice.CheckPriceLabel
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterStyle
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.DarkOrange2 as darkOrange2
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Shows the index caption and the upper-cased product name. The caller's modifier is applied
 * before the full-width and wrap-content modifiers.
 */
@Composable
internal fun OfferDetailsHeaderTitle(
    modifier: Modifier = Modifier,
    offer: Offer,
) {
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
    ) {
        // The index regex turns "000123" into "123" and "000" into "0", because the lookahead
        // stops the match one character before the end of the string.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.offer_details_index))
                append(" ")
                // Strip leading zeros from the product index, keeping a single zero
                append(Regex("^0+(?!$)").replaceFirst(offer.productId, ""))
            },
            modifier = Modifier.padding(vertical = 3.dp),
            color = gray75,
            style = styleCaptionRegularCenterClean
        )
        // Only an isUnavailable of true grays the name; both null and false keep it black.
        Text(
            text = offer.name.uppercase(),
            color = if (offer.isUnavailable != true) black else gray59,
            style = styleBodyRegularClean
        )
    }
}

/**
 * Builds the full header for one offer. productRef defaults to the offer and is the counter's
 * item. It also keys the tracked quantity, so passing a different productRef starts that quantity
 * again at zero. netPrice and grossPrice default to the offer's prices, or 0.0 when those are
 * null.
 */
@Composable
fun OfferDetailsHeader(
    modifier: Modifier = Modifier,
    offer: Offer,
    productRef: Any? = offer,
    config: ICountConfig<*>? = null,
    netPrice: Double = offer.netPrice ?: 0.0,
    grossPrice: Double = offer.grossPrice ?: 0.0,
    mode: WeightedMode? = WeightedMode.HIDE,
    ordered: LastOrdered? = null,
    style: CounterStyle = CounterStyle.OFFER,
    scope: CoroutineScope = rememberCoroutineScope(),
    info: PriceServerInfo? = null,
    isOnPromotion: Boolean,
    stockLevel: StockLevel?,
    reactivateProductAction: (() -> Unit)? = null,
    clientBudget: Double = 0.0,
    tempSaving: Double = 0.0,
    basketPromoBudget: BasketBudgetItem? = null,
    unranked: BasketBudgetItem? = null,
    dayHits: DayHits? = null,
) {
    // The navigator's previous item decides which interaction the counter reports for the basket
    // source.
    val navigator = LocalHurtNavigator.current

    val hurtHandleEventsService: HurtHandleEventsService = koinInject()
    val userService: UserService = koinInject()
    val basketManager: Baskets = koinInject()

    // Collected as state so the header recomposes when the hall user, the sales-representative
    // flag or the basket type changes.
    val user = userService.hall.collectAsState()
    val isSalesRepresentative = userService.isSalesRepresentative.collectAsState()
    val basketType = basketManager.type.collectAsState()

    // Passed to the counter as its online flag.
    val hasInternetConnection = rememberHasInternetConnection()

    // Only an explicit true counts as a rank; null rank flags mean the price is not clickable and
    // gets no "from" prefix.
    val hasRankPrice: Boolean = remember(offer.hasPriceRank) { offer.hasPriceRank == true }
    val hasRankPackage: Boolean = remember(offer.hasPackageRank) { offer.hasPackageRank == true }

    val showNoInternetDialog = remember { mutableStateOf(false) }

    // True when either budget item has an applied client budget above zero. For example, a null
    // basketPromoBudget and an unranked value of 5.0 give true. The value is recomputed only when
    // one of the two keys changes.
    val hasBudget = remember(unranked, basketPromoBudget) {
        mutableStateOf(
            (basketPromoBudget?.appliedClientBudgetValue ?: 0.0) > 0 ||
                (unranked?.appliedClientBudgetValue ?: 0.0) > 0
        )
    }

    // Holds the last value the counter sent through onCountChanged. While it is 0.0, both price
    // inputs report the product as not in the basket and use the grayEF background.
    var netValueFlag = remember(productRef) { mutableDoubleStateOf(0.0) }

    // The caller's modifier comes after the 24dp horizontal and 8dp vertical padding, so any
    // padding it adds goes inside that padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, 8.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        OfferDetailsHeaderTitle(
            offer = offer
        )

        Spacer(Modifier.height(4.dp))

        // Price
        val interactionSourceOffer = remember { MutableInteractionSource() }

        // A null flag is treated like false, so the labels then read gross.
        val productShowNet = Cfg.Flags.productShowNet.state.collectAsState()

        val priceString = if (productShowNet.value == true) {
            stringResource(R.string.net_lower)
        } else {
            stringResource(R.string.gross_lower)
        }

        // The same interaction source is also given to the package promotion label below, so both
        // labels share one source.
        PriceLabel(
            modifier = Modifier.height(24.dp),
            text = stringResource(R.string.price, priceString),
            interactionSource = interactionSourceOffer,
            showToggleIcon = true,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Remembered per call site, so the regular and the package input each keep their own
            // components instance across recompositions.
            val components = remember { OfferComponents() }

            // The budget icon needs a positive client budget, a basket budget item marked as a
            // price promotion, and an offer not excluded from the budget. Clicking works only for
            // a ranked price on an available offer; otherwise onClick is null.
            PriceInput(
                offer = offer,
                netPrice = netPrice,
                grossPrice = grossPrice,
                components = components,
                baseClientBudget = basketPromoBudget,
                dayHits = dayHits,
                data = PriceInputData(
                    budgetIconEnabled = clientBudget > 0 &&
                        basketPromoBudget?.isPricePromotion == true &&
                        offer.excludedFromBudget != true,
                    productInBasket = netValueFlag.doubleValue > 0,
                    onClickEnabled = hasRankPrice && offer.isUnavailable != true,
                    onClick = if (hasRankPrice && offer.isUnavailable != true) {
                        {
                            // The event is launched on the caller's scope, which by default is
                            // remembered for this composition, so the click handler itself never
                            // suspends.
                            scope.launch {
                                hurtHandleEventsService.postEvent(
                                    HurtHandleEventsService.Event.ShowPromotionLadder(
                                        BottomSheetPromotionLadderParams(
                                            offer = offer,
                                            clientBudgetVisible = clientBudget > 0,
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        null
                    },
                    prefix = if (offer.isUnavailable == true || !hasRankPrice) null else stringResource(R.string.from),
                    backgroundColor = if (netValueFlag.value > 0 && basketPromoBudget != null) white else grayEF,
                    hitOfTheDayActive = dayHits?.isHitActiveAndPriceWinning(offer.netPrice) ?: false,
                    isPriceOutdated = info?.isUnitPriceChanged(offer.netPrice) == true,
                    isEnabled = true,
                    onOpenNoInternetDialog = { showNoInternetDialog.value = true },
                )
            )

            // The VAT note appears only in net mode with a known rate. For example, a vat of 23 is
            // formatted as "23%" into the string resource.
            if (offer.vat != null && productShowNet.value == true) {
                Text(
                    text = stringResource(R.string.offer_details_vat, "${offer.vat}%"),
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = gray75,
                    style = styleBodySmallRegularClean
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // Promotion
        if (offer.promoPackageNetPrice != null && offer.isUnavailable != true) {

            // This whole block runs only when a package net price exists and the offer is not
            // unavailable.
            val typography = styleCaptionSemiBoldClean.copy(color = gray59)

            val promoName: String = if (productShowNet.value == true) {
                stringResource(R.string.offer_price_net_package)
            } else {
                stringResource(R.string.offer_price_gross_package)
            }

            PriceLabel(
                text = promoName,
                interactionSource = interactionSourceOffer,
                style = typography,
                showToggleIcon = false,
            )

            Spacer(Modifier.height(2.dp))

            // If the package gross price is missing, the regular gross price passed to this header
            // is shown beside the package net price.
            val promoPackageNetPrice: Double = offer.promoPackageNetPrice
            val promoPackageGrossPrice: Double = offer.promoPackageGrossPrice ?: grossPrice

            val packageComponents = remember { OfferComponents() }

            // Unlike the regular input, this one reads the unranked budget item, enables its
            // budget icon on isPromotionPackage, and checks only hasRankPackage for clicks.
            // Availability is already guaranteed by the enclosing condition.
            PriceInput(
                offer = offer,
                netPrice = promoPackageNetPrice,
                grossPrice = promoPackageGrossPrice,
                components = packageComponents,
                baseClientBudget = unranked,
                dayHits = dayHits,
                data = PriceInputData(
                    budgetIconEnabled = clientBudget > 0 &&
                        unranked?.isPromotionPackage == true &&
                        offer.excludedFromBudget != true,
                    productInBasket = netValueFlag.doubleValue > 0,
                    onClickEnabled = hasRankPackage,
                    onClick = if (hasRankPackage) {
                        {
                            scope.launch {
                                hurtHandleEventsService.postEvent(
                                    HurtHandleEventsService.Event.ShowPromotionLadder(
                                        BottomSheetPromotionLadderParams(
                                            offer = offer,
                                            clientBudgetVisible = clientBudget > 0,
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        null
                    },
                    prefix = if (hasRankPackage) stringResource(R.string.from) else null,
                    inputSize = 32.dp,
                    textStyle = styleBodyBoldLeft,
                    backgroundColor = if (netValueFlag.value > 0 && unranked != null) white else grayEF,
                    isPriceOutdated = info?.isPackagePriceChanged(offer.promoPackageNetPrice) == true,
                    isEnabled = true,
                    isPricePackage = true,
                    onOpenNoInternetDialog = { showNoInternetDialog.value = true },
                )
            )

            Spacer(Modifier.height(8.dp))
        }

        // Unavailable offers get no counter, so netValueFlag keeps its initial 0.0 for them.
        if (offer.isUnavailable != true) {
            // The day-hit promotion counts as active only when it has an id, both limits are
            // non-zero and its state is not End. For example, a total limit of 0.0 turns it off
            // even while the promotion is running.
            val counterOptions = CounterOptionsDefaults.getDefaultOptions(
                counterStyle = style,
                promotionDayHitActive = dayHits?.dayHitsPromotionId != null &&
                    dayHits.dayHitsTotalLimit != 0.0 &&
                    dayHits.dayHitsValueLimit != 0.0 &&
                    dayHits.dayHitsState != HitsState.End,
                showWeight = mode == WeightedMode.SHOW,
            )
            // Null when there is no day-hit data, which leaves the counter without a contractor
            // limit.
            val limit = dayHits?.dayHitsContractorLimit
            // Falls back to an empty label when no unit text is available for the measure unit.
            val unit = offer.measureUnit.unitShown(true).orEmpty()

            // The counter uses productRef, or the offer when that is null. Coming from an
            // OfferScreen is reported as the offer product-card interaction, and any other
            // previous screen as the plain product card. Every count change is written into
            // netValueFlag.
            CounterContainer(
                countItem = productRef ?: offer,
                config = config,
                scope = scope,
                label = unit,
                limit = limit,
                options = counterOptions,
                basketSource = BasketSource(
                    apiSource = BasketSource.ApiSource.OFFER_DETAILS,
                    interactions = if (navigator.prevItemOrNull is OfferScreen)
                        BasketSource.Interactions.SHOPPING_PRODUCT_CARD_OFFER
                    else
                        BasketSource.Interactions.SHOPPING_PRODUCT_CARD
                ),
                productWasBudgeted = hasBudget.value,
                isOnline = hasInternetConnection.value,
                onCountChanged = { netValueFlag.value = it }
            )
        }


        Spacer(Modifier.height(4.dp))
        // Number of units

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sale units are shown for the current basket type.
            SaleUnits(
                offer = offer,
                type = basketType.value,
            )

            // The check-price label needs a signed-in hall and a non-empty list of other channels.
            // Self-service baskets get the green colour with the delivery bus icon; any other type
            // gets orange with the shopping hall icon.
            if (user.value != null) {
                val available = offer.productExistInOtherChannels

                if (!available.isNullOrEmpty()) CheckPriceLabel(
                    color = if (basketType.value == BasketType.SelfService) {
                        additionalGreen
                    } else {
                        darkOrange2
                    },
                    offer = offer,
                    hall = user.value,
                    icon = if (basketType.value == BasketType.SelfService) {
                        R.drawable.icon_delivery_bus
                    } else {
                        R.drawable.icon_shopping_hall
                    },
                )
            }
        }

        // The explicit unavailability message appears only when isUnavailable is true.
        if (offer.isUnavailable == true) {
            Text(
                text = stringResource(R.string.offer_product_temporarily_unavailable),
                modifier = Modifier
                    .padding(vertical = 12.dp),
                color = red,
                style = styleBodySemiBoldClean
            )
        }

        // The weighted-product note shows only for a positive tempSaving.
        if (tempSaving > 0) {
            Text(
                modifier = Modifier
                    .padding(top = 2.dp),
                text = stringResource(R.string.weighted_product),
                color = gray,
                style = styleBodySmallRegularCentered
            )
        }

        // isOnPromotion is passed as the visibility flag, and the optional reactivate action is
        // passed as the click handler.
        OfferStockLevel(
            visible = isOnPromotion,
            level = stockLevel,
            onClick = reactivateProductAction
        )

        // Recently ordered
        if (ordered != null && offer.isUnavailable != true) {
            // The divider and last-order details appear only when order data exists and the offer
            // is available.
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = grayEF
            )
            RecentlyOrdered(
                lastOrdered = ordered,
                textStyle = styleBodySmallRegularLeft.color(
                    color = gray75,
                ),
            )
        }

        // The last order price is shown only to sales representatives, and only when the offer
        // carries such a price.
        if (offer.lastOrderPrice != null && isSalesRepresentative.value == true) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = grayEF
            )
            LastPrice(offer.lastOrderPrice)
        }
    }

    // The dialog is drawn outside the column and is driven by the flag that both price inputs can
    // set. Dismissing it clears the flag.
    NoInternetErrorDialogMethodNeedConnection(
        showNoInternetDialog.value,
        { showNoInternetDialog.value = false }
    )
}
