/*
 * Checks the discount lock, then follows the active basket's client budget for the current basket
 * type. Each update goes to an OfferClientBudgetUpdate built with the budget and overrun-dialog
 * states.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey

internal suspend fun loadClientBudget(
    viewModel: OfferScreenViewModel,
    baskets: Baskets,
    basketType: State<BasketType>,
    clientBudget: MutableDoubleState,
    showClientBudgetOverrunDialog: MutableState<Boolean>,
) {
    viewModel.checkDiscountLock()
    // The basket type and active basket are read once here, so later changes are not picked up by
    // this collection.
    val key = BasketKey("*", basketType.value)
    baskets.active.value
        .getClientBudget(key)
        .collectLatest(OfferClientBudgetUpdate(clientBudget, showClientBudgetOverrunDialog))
}
