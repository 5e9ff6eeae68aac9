package pl.lanrator.ui.screens.orderHistory.details.components.documents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumber
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel

/**
 * Header of the order's documents section: shows how many documents the order has and toggles
 * the list of them.
 */
@Composable
fun OrderHistoryDocumentsHeader(
    state: OrderHistoryDetailsViewModel.State,
    documentsExpanded: MutableState<Boolean>,
) {
    HeaderWithNumber(
        text = stringResource(R.string.order_documents),
        count = state.documents.size,
        expanded = documentsExpanded.value,
        onToggle = { documentsExpanded.value = !documentsExpanded.value },
    )
}
