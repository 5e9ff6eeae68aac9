/*
 * Copies the client budget from the active baskets' budget flow into two observable doubles: the
 * balance and the amount already used in carts.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey

suspend fun collectClientBudget(
    basketType: State<BasketType>,
    baskets: Baskets,
    clientBudget: MutableDoubleState,
    clientBudgetInBasket: MutableDoubleState
) {
    // The basket type is read once, so a later type change does not re-key this collection.
    val basketKey = BasketKey("*", basketType.value)
    baskets.active.value
        .getClientBudget(basketKey)
        .collectLatest { budget ->
            clientBudget.doubleValue = budget?.budgetBalance ?: 0.0
            clientBudgetInBasket.doubleValue = budget?.totalBudgetUsedInCarts ?: 0.0
        }
}
