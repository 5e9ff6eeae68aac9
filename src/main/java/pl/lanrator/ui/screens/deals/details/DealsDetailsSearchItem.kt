/*
 * Shows the deal search card as a lazy-list item. It passes the card the stored total count and
 * the current query, and sends each query edit to both the view model and the local text state.
 */
package pl.lanrator.ui.screens.deals.details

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

@Composable
fun LazyItemScope.DealsDetailsSearchItem(
    scroolState: HurtHeaderScrollableStateImpl,
    viewModel: DealsDetailsViewModel,
    scope: CoroutineScope,
    listState: LazyListState,
    state: State<DealsDetailsState>,
    queryValue: MutableState<TextFieldValue>,
    totalProductAmount: MutableState<Int?>,
) {
    // The card is hidden only when the list is empty, the query is blank and no filtering is
    // running. A search that matches nothing therefore still keeps the field on screen.
    if (state.value.dealDetailProducts.isNotEmpty() ||
        queryValue.value.text.isNotBlank() || state.value.isFiltering
    ) {
        // Reports the current product count, which may be the filtered count, to the scroll state
        // each time this item composes.
        scroolState.setListSize(state.value.dealDetailProducts.size)
        DealSearchCard(
            Modifier,
            number = totalProductAmount.value,
            query = queryValue.value,
            onQueryChange = {
                viewModel.updateQuery(it)
                queryValue.value = it
            },
            onSearchFocusChange = {
                scope.launch {
                    // Scrolls the list so that item 1 is at the top on every focus change, in
                    // either direction.
                    listState.animateScrollToItem(1)
                }
            },
        )
    }
}
