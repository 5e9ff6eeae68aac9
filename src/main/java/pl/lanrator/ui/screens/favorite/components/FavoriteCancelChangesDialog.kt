/*
 * Asks the user to confirm discarding unsaved changes to a favorite, using HurtAlertDialog with
 * two full-width buttons in a column. Visibility comes from the caller, which must update it from
 * its callbacks because the dialog only forwards clicks and dismissals.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * onDismissRequest defaults to onBackToEdition, so dismissing the dialog acts like choosing to
 * keep editing unless the caller passes its own handler; any null callback makes that action do
 * nothing.
 */
@Composable
fun FavoriteCancelChangesDialog(
    visible: Boolean = true,
    onCancelChanges: (() -> Unit)? = null,
    onBackToEdition: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = onBackToEdition
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismissRequest?.invoke() },
        title = stringResource(id = R.string.favorite_changes_cancelation),
        content = {
            Text(text = stringResource(id = R.string.favorite_changes_cancelation_description))
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = arrayOf({
            // This filled button is first in the array and is the only filled one; it discards the
            // edits.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onCancelChanges?.invoke() }
            ) {
                Text(text = stringResource(id = R.string.favorite_cancel_changes))
            }
        }, {
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onBackToEdition?.invoke() }
            ) {
                Text(text = stringResource(id = R.string.favorite_back_to_edition))
            }
        })
    )
}
