/*
 * Shows a dialog asking whether to delete the shopping list. A red Delete button calls onApprove,
 * and a Cancel button calls onDismiss. Dismissing the dialog also calls onDismiss. The caller
 * controls whether it shows through visible.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import androidx.compose.ui.Modifier
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun DeleteListAlert(
    onDismiss: () -> Unit,
    visible: Boolean,
    onApprove: () -> Unit,
) {
    // The icon and content get empty lambdas, so the title is the only text shown apart from the
    // buttons.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        icon = {},
        title = stringResource(R.string.shopping_list_are_you_sure_about_deleting_this_shopping_list),
        content = {},
        titleStyle = styleH3Clean,
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // Both buttons sit in one lambda, which is passed as the only vararg element. Both
            // reuse the modifier the dialog hands to that lambda.
            HurtOutlinedButton(
                modifier = it,
                onClick = { onApprove() },
                contentColor = Red,
                borderColor = Red,
            ) {
                Text(stringResource(R.string.shopping_list_delete))
            }
            HurtOutlinedButton(
                modifier = it,
                onClick = { onDismiss() },
            ) {
                Text(stringResource(R.string.general_cancel))
            }
        }),
    )
}
