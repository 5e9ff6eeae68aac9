/*
 * Shows a title-only confirmation dialog about order changes that have not been saved, offering
 * three full-width choices: leave and reject changes, return to editing, or save. Every action is
 * an optional callback, so a missing one makes its button or the dismissal do nothing.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * onDismissRequest defaults to onReturnToEditingOrder, so dismissing the dialog acts like
 * returning to editing unless the caller passes another handler.
 */
@Composable
fun OrderChangesNotSaveDialog(
    isVisible: Boolean = true,
    onLeaveAndRejectChanges: (() -> Unit)? = null,
    onReturnToEditingOrder: (() -> Unit)? = null,
    onSaveChanges: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = onReturnToEditingOrder
) {
    // icon and content are empty lambdas, so the dialog shows only the title text and the buttons,
    // arranged per the Column alignment value.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = remember(onDismissRequest) { { onDismissRequest?.invoke() } },
        icon = {},
        title = stringResource(R.string.order_tooltip_text_changes_has_not_introduced_with_dot),
        content = {},
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Each onClick lambda is remembered and keyed on its callback, so it is rebuilt
                // only when that callback changes; a null callback gives a no-op click.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onLeaveAndRejectChanges) { { onLeaveAndRejectChanges?.invoke() } },
                ) {
                    Text(
                        text = stringResource(R.string.order_tooltip_button_leave_and_reject_changes),
                    )
                }
            },
            {
                // Returning to editing uses the outlined style, unlike the filled reject button
                // above it in the array.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onReturnToEditingOrder) { { onReturnToEditingOrder?.invoke() } }
                ) {
                    Text(
                        text = stringResource(R.string.order_tooltip_button_return_editing_order),
                    )
                }
            },
            {
                // Saving also uses the outlined style, so only the reject action is a filled
                // button.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onSaveChanges) { { onSaveChanges?.invoke() } }
                ) {
                    Text(
                        text = stringResource(R.string.button_save_title),
                    )
                }
            }
        )
    )
}
