/*
 * Sets the total once from the first non-empty product list; a non-null total is never
 * overwritten, so 5 products then 3 keeps 5.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun initTotalProductAmount(
    state: State<DealsFreshFruitDetailsState>,
    totalProductAmount: MutableState<Int?>
) {
    if (state.value.dealDetailProducts.isNotEmpty() && totalProductAmount.value == null)
        totalProductAmount.value = state.value.dealDetailProducts.size
}
