/*
 * Draws the price bar for one item in the advantage section and connects the bar's buttons to
 * budget saving. Colours, the enabled state and the icon flags come from constructor values and
 * Compose states that the caller owns. Those states are read during composition, so a change to
 * any of them redraws the bar. Confirming a price runs AdvantageSectionSaveBudgetAction in the
 * given scope. Reduce and restore call saveBudget on the active basket. Upgrade opens a NO_BUDGET
 * tooltip, and the enabled icon calls onNoInternetAction.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pl.lanrator.data.basket.api.SaveBudgetMessage
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.REDUCE_BUDGET_STEP_VALUE
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.roundNp
import pl.lanrator.ui.base.ClientBudgetTooltipKey
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceBar
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.White as white

/**
 * Each MutableState here, such as reduceBudgetIconEnabled and restoreBudgetIconEnabled, is only
 * read in this class, apart from budgetItem, which is passed on to the save actions. Updating
 * these states is left to the caller.
 */
class AdvantageSectionSingleItemContent(
    private val offline: Boolean,
    private val item: AdvantageSectionItem,
    private val clientBudgetVisible: Boolean,
    private val isSalesRep: Boolean,
    private val clientBudgetEnabled: Boolean,
    private val excludedFromBudget: Boolean,
    private val scope: CoroutineScope,
    private val baskets: Baskets,
    private val budgetItem: MutableState<BasketBudgetItem?>,
    private val productVat: Double,
    private val showNet: State<Boolean>,
    private val onNoInternetAction: () -> Unit,
    private val clientBudgetTooltipManager: IClientBudgetTooltipManager,
    private val basketType: State<BasketType>,
    private val netPrice: MutableDoubleState,
    private val needRefreshPrice: MutableState<Boolean>,
    private val lostConnectionWithServer: State<Boolean>,
    private val reduceBudgetIconEnabled: MutableState<Boolean>,
    private val restoreBudgetIconEnabled: MutableState<Boolean>
) {

    /**
     * Being an operator invoke, an instance is called like a function with the modifier for the
     * bar. The highlight tracking is then chained onto that modifier.
     */
    @Composable
    operator fun invoke(it: Modifier) {
        // The bar is enabled only when the client budget is enabled, the item has passedQuantity
        // above zero and the server connection is not lost. If any one of these fails, the bar is
        // disabled even when the budget icon is visible.
        PromotionLadderPriceBar(
            backgroundColor = if (item.passedQuantity > 0) {
                // A white background marks an item with a positive passedQuantity. Zero or a
                // negative count gives grayEF.
                white
            } else {
                grayEF
            },
            borderColor = if (budgetItem.value?.budgetNetPrice == null || !clientBudgetVisible) {
                // A neutral border is used when no budget net price is set or the budget is
                // hidden. The other colours apply only when both are present.
                grayBE
            } else {
                // The sales rep check comes before the basket type, so a sales rep always gets
                // blue, whichever basket is active.
                if (isSalesRep) {
                    blue
                } else {
                    // For other users, the Base basket gives mainGreen and every other BasketType
                    // gives orange.
                    if (basketType.value == BasketType.Base) {
                        mainGreen
                    } else {
                        orange
                    }
                }
            },
            price = netPrice.doubleValue,
            isHighlighted = needRefreshPrice.value,
            isUpgradeAvailable = excludedFromBudget,
            showEnabledIcon = clientBudgetVisible,
            isEnabled = clientBudgetEnabled && item.passedQuantity > 0 && !lostConnectionWithServer.value,
            canReduce = reduceBudgetIconEnabled.value,
            canRestore = restoreBudgetIconEnabled.value,
            isBudgetAction = false,
            scope = scope,
            modifier = it.trackHighlightor(
                id = "HighlightorCampaignPriceLeaderClientBudget.CLIENT_BUDGET_LEADER",
                enabled = offline.not(),
                cornerRadius = CornerRadius(100f),
                paddingValues = PaddingValues(3.dp),
                multipleItems = true,
                listStateItemIndex = "${item.productId}/${item.promotionId}/AdvantageSectionSingleItem",
            ),
            onDone = {
                scope.launch {
                    // Inside onDone, `it` is the value the bar passes back, not the Modifier
                    // parameter, and it becomes grossPrice. The action is built with the current
                    // budgetItem and showNet states, then invoked with the launched coroutine's
                    // scope as `this`.
                    AdvantageSectionSaveBudgetAction(
                        baskets = baskets,
                        productVat = productVat,
                        item = item,
                        grossPrice = it,
                        budgetItemState = budgetItem,
                        showNetState = showNet
                    )(this)
                }
            },
            onReduceClick = {
                launchSaveBudgetDiscounted(
                    scope = scope,
                    baskets = baskets,
                    productVat = productVat,
                    item = item,
                    budgetItem = budgetItem
                )
            },
            onRestoreClick = {
                launchSaveBudgetAtNetPrice(
                    scope = scope,
                    baskets = baskets,
                    productVat = productVat,
                    item = item,
                    budgetItem = budgetItem
                )
            },
            onEnabledClick = onNoInternetAction,
            onUpgradeClick = {
                clientBudgetTooltipManager.openTooltip(
                    message = SaveBudgetMessage.NO_BUDGET,
                    key = ClientBudgetTooltipKey(
                        productId = item.productId,
                        promotionId = budgetItem.value?.promotionId,
                        finalPriceDiscountId = budgetItem.value?.finalPriceDiscountId,
                        workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET
                    )
                )
            },
        )
    }

    /**
     * Both helpers take all their inputs as arguments rather than reading instance fields, so they
     * can sit in the companion object.
     */
    companion object {
        // Saves a budget 0.1 below the current budget price, or below the net price when no budget is set.
        private fun launchSaveBudgetDiscounted(
            scope: CoroutineScope,
            baskets: Baskets,
            productVat: Double,
            item: AdvantageSectionItem,
            budgetItem: MutableState<BasketBudgetItem?>
        ) {
            // Work runs in the caller's scope, so cancelling that scope cancels a save that has
            // not finished.
            scope.launch {
                // With no budget item the coroutine returns and nothing is saved. The net price
                // fallback therefore applies only when an item exists but has no budgetNetPrice.
                // For example, with budgetNetPrice 12.50 and a step of 0.10, newPrice would be
                // roundNp(12.40). With no budget price and a netPrice of 8.00, it would be
                // roundNp(7.90).
                baskets.active.value.saveBudget(
                    budgetItem = budgetItem.value ?: return@launch,
                    vat = productVat,
                    productNetPrice = item.netPrice,
                    newPrice = ((budgetItem.value?.budgetNetPrice
                        ?: item.netPrice) - REDUCE_BUDGET_STEP_VALUE).roundNp(),
                    workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET,
                    isPricePackage = false
                )
            }
        }

        // Resets the budget back to the item's net price.
        private fun launchSaveBudgetAtNetPrice(
            scope: CoroutineScope,
            baskets: Baskets,
            productVat: Double,
            item: AdvantageSectionItem,
            budgetItem: MutableState<BasketBudgetItem?>
        ) {
            scope.launch {
                // Passing item.netPrice as both productNetPrice and newPrice asks for a budget
                // equal to the item's own net price. As with reduce, a missing budget item ends
                // the coroutine without a save.
                baskets.active.value.saveBudget(
                    budgetItem = budgetItem.value ?: return@launch,
                    vat = productVat,
                    productNetPrice = item.netPrice,
                    newPrice = item.netPrice,
                    workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET,
                    isPricePackage = false
                )
            }
        }
    }
}
