/*
 * Scrolls a lazy list by a fixed pixel offset with animation, suspending until done; a null list
 * state makes scroll a no-op.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

class ScrollListByAmountAlt(
    private val listState: LazyListState?,
    private val scrollAmount: Float,
) {
    suspend fun scroll() {
        listState?.animateScrollBy(scrollAmount)
    }
}
