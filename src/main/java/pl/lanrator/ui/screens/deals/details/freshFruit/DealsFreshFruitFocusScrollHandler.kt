/*
 * Works as a focus-change callback for the list item at index, launching a coroutine that animates
 * the list toward index + 2. It never reads focusState, so gaining and losing focus both trigger
 * the scroll.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DealsFreshFruitFocusScrollHandler(
    private val scope: CoroutineScope,
    private val index: Int,
    private val listState: LazyListState,
    private val stateDelegate: State<DealsFreshFruitDetailsState>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        scope.launch {
            // The first item and the last normal product never scroll; with 5 products, index 2
            // scrolls to item 4, while indices 0 and 4 stay put.
            if (
                index != 0 &&
                index != stateDelegate.value.dealDetailNormalProducts.size - 1
            ) {
                listState.animateScrollToItem(index + 2)
            }
        }
    }
}
