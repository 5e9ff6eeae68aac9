/*
 * Asks the user to confirm deleting a favorite, using HurtAlertDialog with a delete icon and two
 * full-width outlined buttons in a column. Visibility comes from the caller, which must update it
 * from onDelete, onCancel or onDismissRequest, since the dialog only forwards these events.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Red as red

/**
 * onDismissRequest defaults to onCancel, so dismissing without pressing a button counts as
 * cancelling unless the caller passes its own handler; a null callback turns that action into a
 * no-op.
 */
@Composable
fun FavoriteDeleteDialog(
    visible: Boolean = true,
    onDelete: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = onCancel
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismissRequest?.invoke() },
        icon = {
            Icon(painter = painterResource(id = R.drawable.ic_delete), contentDescription = null)
        },
        title = stringResource(id = R.string.favorite_delete_confirmation),
        content = {
            Text(text = stringResource(id = R.string.favorite_delete_description))
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = arrayOf({
            // Both buttons are outlined, and only the red content color marks this one as the
            // destructive action.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onDelete?.invoke() },
                contentColor = red
            ) {
                Text(text = stringResource(id = R.string.favorite_delete))
            }
        }, {
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onCancel?.invoke() }
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
        })
    )
}
