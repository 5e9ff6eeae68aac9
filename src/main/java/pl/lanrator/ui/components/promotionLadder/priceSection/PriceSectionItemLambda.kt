/*
 * Renders one price row of a promotion ladder as a PromotionLadderPriceBar and turns the bar's
 * actions into coroutine launches on the supplied scope. Each Compose state it holds (net price,
 * budget item, basket type, refresh flag, connection loss, icon flags) is read inside invoke, so a
 * change to any of them recomposes the row. The price typed into the bar reaches
 * saveShownPriceBudget through onDone. The reduce and restore buttons reach
 * saveBudgetFromBudgetNet and saveBudgetFromNetPrice. The upgrade button opens a NO_BUDGET tooltip
 * keyed to the current budget item.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pl.lanrator.data.basket.api.SaveBudgetMessage
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.ClientBudgetTooltipKey
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceBar
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.White as white

/**
 * Implements the composable function type (Modifier) -> Unit, so an instance can be passed
 * wherever such a content lambda is expected.
 */
class PriceSectionItemLambda(
    private val item: PromotionPrice,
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

    private val netPrice: MutableDoubleState,

    private val basketType: State<BasketType>,
    private val needRefreshPrice: MutableState<Boolean>,
    private val lostConnectionWithServer: State<Boolean>,

    private val reduceBudgetIconEnabled: MutableState<Boolean>,
    private val restoreBudgetIconEnabled: MutableState<Boolean>
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(
        it: Modifier
    ) {
        // Reading doubleValue here, and not inside a callback, ties this composition to netPrice
        // so a new price redraws the bar.
        val netPrice = netPrice.doubleValue

        // A null passedQuantity counts as 0.0, which gives the grey background and disables the
        // price bar.
        val passedQuantity = item.passedQuantity ?: 0.0
        val backgroundColor = if (passedQuantity > 0.0) white else grayEF
        val currentBudgetItem = budgetItem.value
        // Example: with a budgetNetPrice and the budget visible, a sales rep always gets blue,
        // whatever the basket type. Anyone else gets mainGreen for the Base basket and orange for
        // any other type. Without both conditions the border is grayBE.
        val clientBudgetAccent =
            if (currentBudgetItem?.budgetNetPrice != null && clientBudgetVisible) {
                if (isSalesRep) blue
                else if (basketType.value == BasketType.Base) mainGreen
                else orange
            } else {
                grayBE
            }
        val needRefreshPrice = needRefreshPrice.value
        // Editing needs all three conditions: budget enabled, a positive passed quantity and no
        // lost server connection.
        val restoreBudgetAccessible =
            clientBudgetEnabled && passedQuantity > 0.0 && !lostConnectionWithServer.value

        val editBudgetIconEnabled = reduceBudgetIconEnabled.value
        val resetBudgetIconEnabled = restoreBudgetIconEnabled.value

        PromotionLadderPriceBar(
            modifier = it,
            backgroundColor = backgroundColor,
            borderColor = clientBudgetAccent,
            price = netPrice,
            isHighlighted = needRefreshPrice,
            isUpgradeAvailable = excludedFromBudget,
            showEnabledIcon = clientBudgetVisible,

            isEnabled = restoreBudgetAccessible,
            canReduce = editBudgetIconEnabled,
            canRestore = resetBudgetIconEnabled,
            isBudgetAction = false,
            scope = scope,

            onDone = {
                launchPriceChange(scope, baskets, productVat, item, budgetItem, showNet, it)
            },
            onReduceClick = {
                launchBudgetCheck(scope, baskets, productVat, item, budgetItem)
            },
            onRestoreClick = {
                launchBudgetReset(scope, baskets, productVat, item, budgetItem)
            },
            onEnabledClick = onNoInternetAction,
            onUpgradeClick = {
                openBudgetTooltip(
                    clientBudgetTooltipManager = clientBudgetTooltipManager,
                    price = item,
                    budgetItem = budgetItem
                )
            }
        )
    }

    /**
     * The returned Job is ignored by the caller, so repeated clicks start independent coroutines.
     */
    private fun launchBudgetCheck(
        scope: CoroutineScope,
        baskets: Baskets,
        productVat: Double,
        item: PromotionPrice,
        budgetItem: MutableState<BasketBudgetItem?>
    ) = scope.launch {
        saveBudgetFromBudgetNet(baskets, productVat, item, budgetItem)
    }

    private fun launchBudgetReset(
        scope: CoroutineScope,
        baskets: Baskets,
        productVat: Double,
        item: PromotionPrice,
        budgetItem: MutableState<BasketBudgetItem?>
    ) = scope.launch {
        saveBudgetFromNetPrice(baskets, productVat, item, budgetItem)
    }

    /**
     * The showNet state is passed through unread, so the save step sees its value when it runs,
     * not when the click happened.
     */
    private fun launchPriceChange(
        scope: CoroutineScope,
        baskets: Baskets,
        productVat: Double,
        item: PromotionPrice,
        budgetItem: MutableState<BasketBudgetItem?>,
        showNet: State<Boolean>,
        newPrice: Double
    ) = scope.launch {
        saveShownPriceBudget(baskets, productVat, item, newPrice, budgetItem, showNet)
    }

    /**
     * With no current budget item, promotionId and finalPriceDiscountId are null and the key
     * carries only the product id. The message is always NO_BUDGET, shown through the bottom sheet
     * workflow.
     */
    private fun openBudgetTooltip(
        clientBudgetTooltipManager: IClientBudgetTooltipManager,
        price: PromotionPrice,
        budgetItem: MutableState<BasketBudgetItem?>
    ) {
        val tooltipKey = ClientBudgetTooltipKey(
            productId = price.productId,
            promotionId = budgetItem.value?.promotionId,
            finalPriceDiscountId = budgetItem.value?.finalPriceDiscountId,
            workFlow = ClientBudgetTooltipWorkFlow.BOTTOM_SHEET
        )

        clientBudgetTooltipManager.openTooltip(
            message = SaveBudgetMessage.NO_BUDGET,
            key = tooltipKey
        )
    }
}
