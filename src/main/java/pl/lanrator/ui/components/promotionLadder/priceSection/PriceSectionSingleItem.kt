/*
 * Renders one rung of a promotion price ladder as a fixed-height row. The threshold text sits on
 * the left, and the budget-aware price control sits on the right inside a save-budget tooltip.
 * Basket type, connection state and the net-price flag come from the injected Baskets and Cfg
 * flows. One LaunchedEffect fetches the matching BasketBudgetItem, and a second turns tooltip
 * manager events into the local tooltip and refresh states. From the budget item it derives the
 * shown net price and two icon flags, then hands the State holders, not their values, to
 * PriceSectionItemLambda so that component reads current values itself.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import org.koin.compose.koinInject

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.BudgetKey
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.components.offer.SaveBudgetTooltip
import pl.lanrator.ui.components.offer.saveBudgetTooltipDefault as SaveBudgetTooltipDefault
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.StyleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean

/**
 * Several parameters are forwarded under other names: isHighlighted as clientBudgetVisible, isWide
 * as isSalesRep, isCompact as clientBudgetEnabled, isBold as excludedFromBudget, quantity as
 * productVat and onClick as onNoInternetAction. isCompact also gates both icon flags computed
 * below.
 */
@Composable
fun PriceSectionSingleItem(
    index: Int,
    item: PromotionPrice,
    hideCurrent: Boolean = false,
    height: Dp = 48.dp,
    measureUnit: String,
    quantity: Double = 1.0,
    isHighlighted: Boolean = true,
    isCompact: Boolean = true,
    isWide: Boolean = false,
    isBold: Boolean = false,
    scope: CoroutineScope = rememberCoroutineScope(),
    collapsingNestedScrollConnection: CollapsingNestedScrollConnection? = null,
    onClick: () -> Unit = {}
) {
    val showNetState = Cfg.Flags.productShowNet.state.collectAsState()
    val baskets = koinInject<Baskets>()
    val basketTypeState = baskets.type.collectAsState()
    val basketType by basketTypeState
    val disableActionsState = baskets.active.isLostConnectionWithServer().collectAsState()
    val disableActions by disableActionsState
    val clientBudgetTooltipManager: IClientBudgetTooltipManager = koinInject()
    // Keyed on item and basket type, so a new product or basket type starts again from null until
    // the budget flow emits. Every read below treats null as no budget data and falls back.
    val budgetItemState = remember(item, basketType) { mutableStateOf<BasketBudgetItem?>(null) }
    var budgetItem by budgetItemState
    val saveBudgetTooltipState = remember { mutableStateOf<SaveBudgetTooltip?>(null) }
    var saveBudgetTooltip by saveBudgetTooltipState
    val needRefreshPriceState = remember { mutableStateOf(false) }

    val promotionPosition by remember(item.availability, index) {
        mutableStateOf(getPricePromotionPosition(item.availability, index))
    }
    // The budget net price wins over the offer's net price, with 0.0 when both are null;
    // budgetNetPrice 9.5 and netPrice 12.0 give 9.5. The keys rebuild the state whenever the
    // budget item or offer changes, and this same state object is passed on as netPrice.
    val userNetPrice = remember(budgetItem, item) {
        mutableDoubleStateOf(budgetItem?.budgetNetPrice ?: item.netPrice ?: 0.0)
    }
    // Leader price applies only when the threshold is passed and the current price is above the lowest budget price
    val isLeader = remember(item, item.passedQuantity, budgetItem, disableActions, isCompact) {
        // Compact mode off or a lost connection forces false. While budgetItem is null the lowest
        // price counts as 0.0, so any positive price passes: passedQuantity 5 and price 10.0 with
        // no budget item give true, but lowestBudgetNetPrice 10.0 gives false.
        val ie = when {
            !isCompact || disableActions -> false
            (item.passedQuantity ?: 0.0) > 0.0 -> {
                userNetPrice.doubleValue > (budgetItem?.lowestBudgetNetPrice ?: 0.0)
            }
            else -> false
        }
        mutableStateOf(ie)
    }
    // A non-null hasBudgetDiscount decides on its own; only when it is null does an applied client
    // budget above zero count. With no budget item the result is false, and it is also false
    // outside compact mode or while disconnected.
    val hasBudgetValue = remember(isCompact, budgetItem, disableActions) {
        mutableStateOf(
            isCompact && !disableActions &&
                (budgetItem?.hasBudgetDiscount ?: ((budgetItem?.appliedClientBudgetValue ?: 0.0) > 0.0))
        )
    }

    // Budget lookup is keyed by product, promotion and basket type; a change of item or basket
    // type restarts it. collectLatest keeps budgetItem in step with every emission.
    LaunchedEffect(item, basketType) {
        // Reads the active basket once when the effect starts, so the lookup stays on that basket
        // until item or basket type changes.
        baskets.active.value.getBudgetItemByBudgetKey(
            BudgetKey(
                productId = item.productId,
                promotionId = item.promotionId,
                type = basketType.id
            )
        ).collectLatest {
            budgetItem = it
        }
    }

    // Restarted per item; handleTooltipEvents gets the state holders themselves so it can set the
    // refresh flag and the tooltip shown by the Tooltip below.
    LaunchedEffect(item) {
        clientBudgetTooltipManager.tooltipEvents.collectLatest {
            handleTooltipEvents(it, item, needRefreshPriceState, saveBudgetTooltipState)
        }
    }

    Column(
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .borderCustom(listOf(Side.Top), BorderStroke(1.dp, GrayD8))
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Registers the row with the highlight engine under the CLIENT_BUDGET_LEADER id, passing
        // !hideCurrent and a key built from productId and promotionId, so each product and
        // promotion pair has its own key.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .trackHighlightor(
                    "HighlightorCampaignPriceLeaderClientBudget.CLIENT_BUDGET_LEADER",
                    !hideCurrent,
                    CornerRadius(100f, 100f),
                    PaddingValues(start = 6.dp, end = 4.dp),
                    true,
                    "${item.productId}/${item.promotionId}/PriceSectionSingleItem"
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text whatever width the spacer and the price row leave.
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    withStyle(StyleBodySmallBoldClean.copy(color = Black).toSpanStyle()) {
                        // The bold passed-threshold part and its trailing space appear only when
                        // hideCurrent is false; a null passedQuantity shows as 0.
                        if (!hideCurrent) {
                            append(
                                stringResource(
                                    R.string.promotion_ladder_single_item_current_treshold,
                                    (item.passedQuantity ?: 0.0).decimal("#.##"),
                                    measureUnit
                                )
                            )
                            append(" ")
                        }
                    }
                    withStyle(StyleBodySmallRegularClean.copy(color = Black).toSpanStyle()) {
                        // The Last description takes only the unit, while First and Middle also
                        // take the availability, formatted with "0.#" and 0 when null.
                        if (promotionPosition != PriceSectionSingleItemPosition.Last) {
                            append(
                                stringResource(
                                    promotionPosition.description,
                                    (item.availability ?: 0).decimal("0.#"),
                                    measureUnit
                                )
                            )
                        } else {
                            append(
                                stringResource(
                                    promotionPosition.description,
                                    measureUnit
                                )
                            )
                        }
                    }
                }
            )
            SimpleSpacer(10.dp)
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown only while the tooltip state exists and is enabled. Clicks outside do not
                // close it, so it goes away after dismissDelay, taken from the tooltip's time, or
                // by another dismissal. On dismiss the state becomes the default tooltip rather
                // than null, and the manager is told it closed.
                Tooltip(
                    visible = saveBudgetTooltip?.enabled == true,
                    popupOptions = TooltipDefaults.popupOptions(
                        dismissOnClickOutside = false,
                        alignments = listOf(TooltipAlignment.Top)
                    ),
                    dismissDelay = saveBudgetTooltip?.time,
                    nestedScrollConnection = collapsingNestedScrollConnection,
                    onDismiss = {
                        saveBudgetTooltip = SaveBudgetTooltipDefault
                        clientBudgetTooltipManager.onCloseTooltip()
                    },
                    tooltip = {
                        Text(
                            text = saveBudgetTooltip?.text ?: buildAnnotatedString { },
                        )
                    }
                ) {
                    // PriceSectionItemLambda returns a composable taking a Modifier, which is
                    // invoked here at once with a plain Modifier. The states go in as State
                    // objects, so both sides work on the same holders.
                    PriceSectionItemLambda(
                        item = item,
                        clientBudgetVisible = isHighlighted,
                        isSalesRep = isWide,
                        clientBudgetEnabled = isCompact,
                        excludedFromBudget = isBold,
                        scope = scope,
                        baskets = baskets,
                        budgetItem = budgetItemState,
                        productVat = quantity,
                        showNet = showNetState,
                        onNoInternetAction = onClick,
                        clientBudgetTooltipManager = clientBudgetTooltipManager,
                        netPrice = userNetPrice,
                        basketType = basketTypeState,
                        needRefreshPrice = needRefreshPriceState,
                        lostConnectionWithServer = disableActionsState,
                        reduceBudgetIconEnabled = isLeader,
                        restoreBudgetIconEnabled = hasBudgetValue
                    )(Modifier)
                }
            }
        }
    }
}

/**
 * availability 0 is tested first, so it yields Last even at index 0. Otherwise index 0 yields
 * First and every other case yields Middle, including null availability: null at index 0 gives
 * First, and null at index 3 gives Middle.
 */
fun getPricePromotionPosition(availability: Int?, index: Int): PriceSectionSingleItemPosition =
    when {
        availability == 0 -> PriceSectionSingleItemPosition.Last
        index == 0 -> PriceSectionSingleItemPosition.First
        else -> PriceSectionSingleItemPosition.Middle
    }
