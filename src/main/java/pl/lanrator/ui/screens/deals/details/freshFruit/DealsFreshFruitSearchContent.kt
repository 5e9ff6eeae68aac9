/*
 * Renders the search card as a lazy list item on the fresh fruit deal details screen, using
 * Compose state that the caller owns. Each composition reads the screen state, query, keyboard
 * flag and focus flag to decide whether the card is shown, then reports the product count to the
 * header scroll state. Query edits go to both the view model and the shared query state. Focus
 * changes flip the focus flag and scroll the list back to the top.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.screens.deals.components.details.DealSearchCard

internal class DealsFreshFruitSearchContent(
    private val scrollState: HurtHeaderScrollableStateImpl,
    private val viewModel: DealsFreshFruitDetailsViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val stateDelegate: State<DealsFreshFruitDetailsState>,
    private val queryValueDelegate: MutableState<TextFieldValue>,
    private val isKeyboardOpenDelegate: State<Boolean>,
    private val searchFocusedDelegate: MutableState<Boolean>,
    private val totalProductAmountDelegate: MutableState<Int?>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Skip the search card when there is nothing to search, or when an open keyboard belongs to another field
        if (stateDelegate.value.dealDetailProducts.isEmpty() && queryValueDelegate.value.text.isBlank() && !stateDelegate.value.isFiltering || isKeyboardOpenDelegate.value && !searchFocusedDelegate.value) {
            // Because && binds tighter than ||, this returns in two cases: products are empty, the
            // query is blank and no filter runs; or the keyboard is open and search is not
            // focused. For example, 3 products with the keyboard open and search unfocused still
            // return here.
            return
        }

        // Passes the size of the same product list checked above.
        scrollState.setListSize(stateDelegate.value.dealDetailProducts.size)

        // Both focus callbacks toggle the flag rather than set it, so the flag stays correct only
        // while focus and unfocus events alternate.
        DealSearchCard(Modifier,
            totalProductAmountDelegate.value,
            queryValueDelegate.value,
            onQueryChange = {
                viewModel.updateQuery(it)
                queryValueDelegate.value = it
            },
            onSearchFocusChange = {
                searchFocusedDelegate.value = !searchFocusedDelegate.value
                scope.launch {
                    // Launched in the caller's scope because the animated scroll suspends. It
                    // returns to item 0 on every focus change.
                    listState.animateScrollToItem(0)
                }
            },
            onSearchUnfocus = { searchFocusedDelegate.value = !searchFocusedDelegate.value })
    }
}
