/*
 * Shows the no-results message for the shortages search, echoing the query the user typed.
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

@Composable
fun LazyItemScope.ShortagesNotFoundItem(shortagesQueryValue: MutableState<TextFieldValue>) {
    // Only the text is used, and selection and composition ranges are ignored. Reading the value
    // here recomposes the item on each edit.
    val query = shortagesQueryValue.value.text

    // The padding is vertical only: 70dp above and below, with none at the sides.
    DeliveryEtaProductsNotFound(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 70.dp),
        phrase = query
    )
}
