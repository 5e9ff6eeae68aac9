/*
 * Stores the product count only once, the first time products exist and no total has been saved
 * yet.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("RedundantSuspendModifier")
suspend fun DealsDetailsContentTotalAmountEffect(
    state: State<DealsDetailsState>,
    totalProductAmount: MutableState<Int?>,
) {
    // Once the total is non-null, later calls leave it alone. For example, if the first list has
    // 12 products, the total stays 12 even when the list later shrinks to 3.
    if (state.value.dealDetailProducts.isNotEmpty() && totalProductAmount.value == null) {
        totalProductAmount.value = state.value.dealDetailProducts.size
    }
}
