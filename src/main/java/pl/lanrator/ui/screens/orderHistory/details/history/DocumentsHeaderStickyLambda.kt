/*
 * Renders the documents header as the body of a lazy-list item that takes an index, passing on the
 * screen state and the shared documents expansion flag.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentsHeader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DocumentsHeaderStickyLambda(
    private val state: OrderHistoryDetailsViewModel.State,
    private val documentsExpanded: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.invoke(i: Int) {
        // The MutableState itself is passed on, so any change the header makes is seen by every
        // holder of documentsExpanded.
        OrderHistoryDocumentsHeader(
            state = state,
            documentsExpanded = documentsExpanded,
        )
    }
}
