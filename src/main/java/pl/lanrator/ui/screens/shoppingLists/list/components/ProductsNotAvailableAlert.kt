/*
 * Shows an informational dialog saying products are not available, with a single OK button.
 * Visibility follows showDialog alone. Tapping OK and any dismiss request both call the same
 * onDismiss callback.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ProductsNotAvailableAlert(modifier: Modifier = Modifier, mode: String, showDialog: Boolean, onDismiss: () -> Unit) {

    HurtAlertDialog(
        visible = showDialog,
        onDismissRequest = onDismiss,
        title = stringResource(R.string.shopping_list_products_not_available),
        titleStyle = styleH3Clean,
        content = {
            Text(
                text = stringResource(R.string.shopping_list_products_not_available_in_specific_mode, mode),
                style = styleBodyRegularCentered
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            HurtButton(
                modifier = it,
                onClick = remember(onDismiss) { { onDismiss() } },
                content = { Text(stringResource(R.string.ok)) }
            )
        })
    )
}
