/*
 * Draws the products section header with its count and an expand toggle. The search field and the
 * net-price toggle appear beneath it only while the section is expanded.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedProductTopContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumber

@Composable
fun LazyItemScope.OrderSavedProductsHeader(
    index: Int,
    savedOrderProductsSize: Int?,
    productsExpanded: MutableState<Boolean>,
    viewModel: OrderSavedDetailsViewModel,
    showNet: State<Boolean>,
    queryValue: MutableState<TextFieldValue>,
) {
    // The toggle flips the caller's expanded state, so collapsing the section keeps the query
    // text.
    HeaderWithNumber(
        text = stringResource(R.string.order_saved_products),
        count = savedOrderProductsSize,
        expanded = productsExpanded.value,
        onToggle = {
            productsExpanded.value = !productsExpanded.value
        },
    )
    if (productsExpanded.value) {
        // Each edit keeps the full TextFieldValue locally, with cursor and selection, and sends
        // only its text to the view model. The net toggle asks the view model for the opposite of
        // the current showNet.
        OrderSavedProductTopContent(
            value = queryValue.value,
            onQueryChanged = {
                queryValue.value = it
                viewModel.updateQuery(it.text)
            },
            toogleNet = { viewModel.updateShowNet(!showNet.value) },
            showNet = showNet.value,
        )
    }
}
