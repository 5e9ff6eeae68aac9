/*
 * Shows a confirmation dialog titled with the approve-change text, with no body content and two
 * full-width buttons. The filled accept button comes first and the outlined cancel button second,
 * and each one invokes its optional callback.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * onDismiss defaults to onCancelChanges, so a dismiss request acts like cancel unless the caller
 * passes its own handler. A null callback turns its action into a no-op. isVisible is passed
 * through so the caller controls showing the dialog.
 */
@Composable
internal fun FavoriteSaveChangesDialog(
    isVisible: Boolean = true,
    onAcceptChanges: (() -> Unit)? = null,
    onCancelChanges: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onCancelChanges,
) {
    // The title alone carries the question, and the buttons are passed in array order with accept
    // first.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss?.invoke() },
        title = stringResource(R.string.order_tooltip_text_approve_change),
        content = {
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = arrayOf(
            {
                // The buttons span the dialog width instead of using the supplied modifier
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onAcceptChanges?.invoke() }
                ) {
                    DeleteProductsLabel()
                }
            },
            {
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCancelChanges?.invoke() }
                ) {
                    CancelLabel()
                }
            }
        )
    )
}
