/*
 * Renders the documents header as a lazy-list item body with no index, from the stored screen
 * state and shared documents expansion flag.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentsHeader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DocumentsItemLambda(
    private val state: OrderHistoryDetailsViewModel.State,
    private val documentsExpanded: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The same documentsExpanded state object is shared, so expansion stays in sync with other
        // holders.
        OrderHistoryDocumentsHeader(
            state = state,
            documentsExpanded = documentsExpanded,
        )
    }
}
