/*
 * Wraps a Compose state holder so a caller can replace the current basket budget item by invoking
 * the object like a function.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.runtime.MutableState
import pl.lanrator.data.budget.BasketBudgetItem

internal class AdvantageSectionBudgetItemSetter(
    private val budgetItemState: MutableState<BasketBudgetItem>,
) {
    suspend operator fun invoke(item: BasketBudgetItem) {
        budgetItemState.value = item
    }
}
