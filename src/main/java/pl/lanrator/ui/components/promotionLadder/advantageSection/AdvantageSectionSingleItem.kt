/*
 * Renders one promotion-ladder card: the item name with an info tooltip, an optional description
 * with a passed-quantity bar, a net-price block wrapped in a save-budget tooltip, and a button
 * that opens the promotion's packet screen. The card's budget data comes from collecting the
 * active basket's budget item for a key built from the item's product, its promotion and the
 * current basket type. The reduce and restore flags are recomputed from that budget data. Events
 * from the injected client budget tooltip manager go to an AdvantageSectionTooltipEventHandler,
 * which is given the refresh and save-tooltip state holders. Most state reaches
 * AdvantageSectionSingleItemContent as State objects rather than plain values, so that composable
 * works on the same holders as this card.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.BudgetKey
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.offer.SaveBudgetTooltip
import pl.lanrator.ui.components.offer.saveBudgetTooltipDefault
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderBasketCountBar
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH4Clean
import pl.lanrator.ui.theme.StyleH5Clean

/**
 * AdvantageSectionSingleItem.
 *
 * @param hideDescription Hides the section description and the basket count bar
 * @param item Data to show in header of promotion
 * @param measureUnit Unit of measurement of basket item.
 * @param budgetValue Value of budget
 * @param scope Coroutine scope
 * @param connection Nested scroll connection passed to the budget tooltip.
 */
@Composable
fun AdvantageSectionSingleItem(
    hideDescription: Boolean = false,
    item: AdvantageSectionItem,
    isUserScrolling: Boolean = false,
    rowHeight: Dp = 162.dp,
    measureUnit: String,
    budgetValue: Double = 1.0,
    isClientBudgetVisible: Boolean = true,
    isBudgetMode: Boolean = true,
    isPriceEditable: Boolean = false,
    isPriceNetAvailable: Boolean = false,
    scope: CoroutineScope = rememberCoroutineScope(),
    connection: CollapsingNestedScrollConnection? = null,
    onTooltipClick: () -> Unit = {},
    resetTooltip: Boolean = false,
    resetTooltips: () -> Unit = {},
) {
    // Kept as a State and passed down whole, so the content composable reads the current flag
    // value itself.
    val showNetState = Cfg.Flags.productShowNet.state.collectAsState()
    val navigator = LocalHurtNavigator.current
    // Marks this card as the one whose info icon was clicked last, so the reset effect can tell
    // this card apart from the others sharing the same resetTooltips callback.
    val thisTooltipClicked = remember { mutableStateOf(false) }
    var showTooltipSuggestion by remember { mutableStateOf(false) }

    val baskets = koinInject<Baskets>()
    // The basket type is held both as a State, which is passed down, and as a delegated value,
    // which keys the budget collection effect.
    val basketTypeState = baskets.type.collectAsState()
    val basketType by basketTypeState
    // Lost-connection state suppresses both budget flags below and is also handed to the content
    // composable.
    val isLostConnectionState = baskets.active.isLostConnectionWithServer().collectAsState()
    val isLostConnection by isLostConnectionState
    val clientBudgetTooltipManager = koinInject<IClientBudgetTooltipManager>()

    // Keyed on item, so a new item starts with a null budget item until the collection effect
    // delivers one.
    val budgetItemState = remember(item) { mutableStateOf<BasketBudgetItem?>(null) }
    var budgetItem by budgetItemState
    val saveBudgetTooltipState = remember { mutableStateOf<SaveBudgetTooltip?>(null) }
    var saveBudgetTooltip by saveBudgetTooltipState
    val needRefreshPriceState = remember { mutableStateOf(false) }

    // Falls back to item.netPrice while there is no budget item. Because it is keyed on budgetItem
    // and item, any value written into this state is replaced whenever a new budget item arrives.
    val budgetNetPriceState =
        remember(budgetItem, item) { mutableDoubleStateOf(budgetItem?.budgetNetPrice ?: item.netPrice) }
    val budgetNetPrice by budgetNetPriceState
    // True only in budget mode, with a live connection, a passed quantity above zero, and a net
    // price strictly above the lowest budget net price (0.0 with no budget item). For example,
    // price 10.0 against lowest 8.0 with quantity 3 gives true, while price 8.0 gives false.
    val isPriceAboveLowest = remember(
        item,
        item.passedQuantity,
        budgetItem,
        budgetNetPrice,
        isLostConnection,
        isBudgetMode
    ) {
        mutableStateOf(
            isBudgetMode && !isLostConnection && item.passedQuantity > 0.0 &&
                    budgetNetPrice > (budgetItem?.lowestBudgetNetPrice ?: 0.0)
        )
    }
    // When budgetItem or its hasBudgetDiscount is null, this falls back to whether
    // appliedClientBudgetValue is above zero. With no budget item that check is 0.0 > 0.0, which
    // is false.
    val hasBudgetDiscount = remember(isLostConnection, budgetItem, isBudgetMode) {
        mutableStateOf(
            if (isBudgetMode && !isLostConnection) {
                budgetItem?.hasBudgetDiscount ?: ((budgetItem?.appliedClientBudgetValue
                    ?: 0.0) > 0.0)
            } else false
        )
    }

    // The collection restarts when the item or the basket type changes, and follows the active
    // basket as it changes.
    LaunchedEffect(item, basketType) {
        // The key includes basketType.id, so the same product and promotion map to separate budget
        // items per basket type.
        val key = BudgetKey(productId = item.productId, promotionId = item.promotionId, type = basketType.id)
        // Nested collectLatest cancels the inner collection of the previous basket when the active
        // basket changes, so budgetItem stops receiving values from a basket that is no longer
        // active.
        baskets.active.collectLatest { active ->
            active
                .getBudgetItemByBudgetKey(key)
                .collectLatest { budgetItem = it }
        }
    }

    // Only hides the suggestion when scrolling starts. When scrolling ends, nothing shows it
    // again.
    LaunchedEffect(isUserScrolling) {
        if (isUserScrolling) showTooltipSuggestion = false
    }

    // On a reset, a card that was not clicked hides its suggestion. The clicked card keeps its
    // tooltip visible, clears its mark and calls resetTooltips, so it hides only on a later reset.
    LaunchedEffect(resetTooltip) {
        if (resetTooltip) {
            if (!thisTooltipClicked.value) {
                showTooltipSuggestion = false
            } else {
                thisTooltipClicked.value = false
                resetTooltips()
            }
        }
    }

    // A new handler is built for each item. collectLatest cancels the handling of an earlier event
    // if a newer one arrives while it is still suspended.
    LaunchedEffect(item) {
        val handler = AdvantageSectionTooltipEventHandler(item, needRefreshPriceState, saveBudgetTooltipState)
        clientBudgetTooltipManager.tooltipEvents.collectLatest { handler(it) }
    }

    // Clip and border use the same 12dp rounded shape, so the border follows the clipped outline.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, GrayD8, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(rowHeight),
        horizontalArrangement = Arrangement.Absolute.Left,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = item.name,
                    color = Black,
                    style = StyleH4Clean,
                )
                Tooltip(
                    visible = showTooltipSuggestion,
                    tooltip = {
                        Text(text = item.tooltipText)
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                // resetTooltips runs before the mark is set, but the mark is
                                // already true when the resetTooltip effect runs after
                                // recomposition. As a result, this card keeps its suggestion while
                                // the other cards hide theirs.
                                scope.launch {
                                    resetTooltips()
                                    thisTooltipClicked.value = true
                                    showTooltipSuggestion = true
                                }
                            }
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {

                // hideDescription also reaches the content composable as its offline flag, so one
                // switch hides this column and changes the price block's behaviour.
                if (!hideDescription) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.promotion_ladder_section_desc),
                            color = Gray75,
                            maxLines = 1,
                            style = StyleCaptionSemiBoldLeft,
                        )

                        // The bar shows item.passedQuantity, the same value that must be above
                        // zero for the reduce flag to be true.
                        PromotionLadderBasketCountBar(
                            amount = item.passedQuantity,
                            text = measureUnit
                        )
                    }
                }

                // The content composable is built from the card's parameters under other names:
                // isPriceEditable becomes isSalesRep, isPriceNetAvailable becomes
                // excludedFromBudget, budgetValue becomes productVat and onTooltipClick becomes
                // onNoInternetAction. It also receives the budget, net price, refresh, connection
                // and flag states as holders, so its writes are visible to this card.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.price_netto),
                        color = Gray75,
                        maxLines = 1,
                        style = StyleCaptionSemiBoldLeft,
                    )

                    // Shown only while the save-budget tooltip is enabled, and not dismissed by
                    // outside clicks. Its dismiss delay comes from the tooltip's time. On dismiss,
                    // the state is reset to saveBudgetTooltipDefault and the manager is told the
                    // tooltip closed.
                    Tooltip(
                        visible = saveBudgetTooltip?.enabled == true,
                        popupOptions = TooltipDefaults.popupOptions(
                            dismissOnClickOutside = false,
                            alignments = listOf(TooltipAlignment.Top)
                        ),
                        dismissDelay = saveBudgetTooltip?.time,
                        nestedScrollConnection = connection,
                        onDismiss = {
                            saveBudgetTooltip = saveBudgetTooltipDefault
                            clientBudgetTooltipManager.onCloseTooltip()
                        },
                        tooltip = {
                            Text(text = saveBudgetTooltip?.text ?: AnnotatedString.Builder().toAnnotatedString())
                        },
                        content = {
                            AdvantageSectionSingleItemContent(
                                offline = hideDescription,
                                item = item,
                                clientBudgetVisible = isClientBudgetVisible,
                                isSalesRep = isPriceEditable,
                                clientBudgetEnabled = isBudgetMode,
                                excludedFromBudget = isPriceNetAvailable,
                                scope = scope,
                                baskets = baskets,
                                budgetItem = budgetItemState,
                                productVat = budgetValue,
                                showNet = showNetState,
                                onNoInternetAction = onTooltipClick,
                                clientBudgetTooltipManager = clientBudgetTooltipManager,
                                basketType = basketTypeState,
                                netPrice = budgetNetPriceState,
                                needRefreshPrice = needRefreshPriceState,
                                lostConnectionWithServer = isLostConnectionState,
                                reduceBudgetIconEnabled = isPriceAboveLowest,
                                restoreBudgetIconEnabled = hasBudgetDiscount
                            )(Modifier)
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Opens the packet screen for item.promotionId. This uses the same promotion id that
            // is part of the budget key above.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth().height(32.dp),
                onClick = { navigator.push(PromotionPacketScreen(item.promotionId)) },
                content = {
                    Text(
                        text = stringResource(R.string.show_offers),
                        style = StyleH5Clean
                    )
                },
            )
        }
    }
}
