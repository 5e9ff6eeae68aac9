/*
 * Shows a dialog saying products were not added to the basket, with two buttons: a filled one that
 * calls onReject and an outlined Close button that calls onDismiss. A dismiss request from the
 * dialog also calls onDismiss, so only the filled button leads to onReject. Whether the dialog is
 * shown depends solely on showDialog.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ProductsNotSavedAlert(showDialog: Boolean, onDismiss: () -> Unit, onReject: () -> Unit) {

    HurtAlertDialog(
        visible = showDialog,
        onDismissRequest = onDismiss,
        title = stringResource(R.string.shopping_list_products_not_added_to_basket),
        content = {
            Text(
                text = stringResource(R.string.shopping_list_products_not_added_to_basket_description),
                style = styleBodyRegularCentered
            )
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        titleStyle = styleH3Clean,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            HurtButton(
                modifier = it,
                onClick = remember(onReject) { { onReject() } },
                content = { Text(stringResource(R.string.yes_clear_list)) }
            )
            HurtOutlinedButton(
                modifier = it,
                onClick = remember(onDismiss) { { onDismiss() } },
                content = { Text(stringResource(R.string.close)) }
            )
        })
    )
}
