/*
 * Shows the not-found message for the delivery ETA product search with 70 dp of vertical padding.
 * The message carries the current query text, which is read from MutableState, so the item
 * recomposes as the query is edited.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaProductsNotFound

class DeliveryEtaProductsNotFoundItem(
    private val productQueryValue: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DeliveryEtaProductsNotFound(
            Modifier.padding(0.dp, 70.dp),
            productQueryValue.value.text
        )
    }
}
