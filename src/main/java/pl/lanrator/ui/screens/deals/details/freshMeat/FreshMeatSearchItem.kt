/*
 * Shows the search card as a lazy list item, and wires the card's callbacks to shared state. Text
 * edits go both to the view model and to the caller-owned query state that the card reads back.
 * The scroll callback animates the list to its first item. While the card is shown, each
 * composition also reports the current product count to scroolState.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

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

internal class FreshMeatSearchItem(
    private val scroolState: HurtHeaderScrollableStateImpl,
    private val viewModel: DealsFreshMeatDetailsViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val state: State<DealsFreshDetailsState>,
    private val queryValue: MutableState<TextFieldValue>,
    private val totalProductAmount: MutableState<Int?>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The search card stays visible while there are products, a query or an active filter.
        if (
            state.value.dealDetailProducts.isNotEmpty() ||
            queryValue.value.text.isNotBlank() ||
            state.value.isFiltering
        ) {
            // This runs during composition, so it repeats on every recomposition with the current
            // count. For example, 12 products gives 12. When the card is hidden, nothing is
            // reported from here.
            scroolState.setListSize(state.value.dealDetailProducts.size)

            DealSearchCard(
                Modifier,
                totalProductAmount.value,
                queryValue.value,
                { searchQuery -> onSearchQueryChanged(viewModel, queryValue, searchQuery) },
                { scrollToTop(scope, listState) },
            )
        }
    }

    companion object {
        /**
         * The card is given queryValue.value, so the new text is only shown once this state is
         * written as well as sent to the view model.
         */
        private fun onSearchQueryChanged(
            viewModel: DealsFreshMeatDetailsViewModel,
            queryValue: MutableState<TextFieldValue>,
            searchQuery: TextFieldValue,
        ) {
            viewModel.updateQuery(searchQuery)
            queryValue.value = searchQuery
        }

        private fun scrollToTop(
            scope: CoroutineScope,
            listState: LazyListState,
        ) {
            // animateScrollToItem suspends, so it runs in a coroutine on the given scope; each tap
            // launches a new one.
            scope.launch {
                listState.animateScrollToItem(0)
            }
        }
    }
}
