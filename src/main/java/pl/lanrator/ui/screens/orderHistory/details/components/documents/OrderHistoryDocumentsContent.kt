/*
 * Adds one keyed lazy-list item per order document to the parent list, with a divider under every
 * document except the last.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.documents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDocument

fun OrderHistoryDocumentsContent(
    documents: List<OrderHistoryDocument>?,
    parentScope: LazyListScope,
    basketType: BasketType,
    onDownloadDocumentClick: (OrderHistoryDocument) -> Unit,
) {
    val items = documents.orEmpty()
    parentScope.itemsIndexed(items, key = { _, item -> "documentItem" + item.id }) { index, document ->
        val withDivider = index != (documents?.size ?: 0) - 1
        OrderHistoryDocumentContent(
            document = document,
            withDivider = withDivider,
            onDownloadDocumentClick = onDownloadDocumentClick
        )
    }
}
