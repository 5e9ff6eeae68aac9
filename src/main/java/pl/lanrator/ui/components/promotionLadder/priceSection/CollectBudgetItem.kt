/*
 * Stores a chosen basket budget item in shared Compose state, replacing any earlier value.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.MutableState
import pl.lanrator.data.budget.BasketBudgetItem

fun collectBudgetItem(
    budgetItem: MutableState<BasketBudgetItem?>,
    item: BasketBudgetItem
) = with(budgetItem) { value = item }
