/*
 * Shows a confirmation dialog about deleting a product from a new complaint, built on
 * HurtAlertDialog with the complaints delete-product title and description strings. The dialog
 * keeps no state of its own: isVisible alone decides whether it shows. The red abandon button
 * calls onConfirm, the cancel button calls onReject, and dismiss requests go to onDismiss. All
 * three callbacks default to no-ops, so callers pass only the ones they handle.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

/**
 * This function is expression-bodied and returns whatever HurtAlertDialog returns. Setting
 * allowCloseViaOutOfBoundsClick to false stops a tap outside the dialog from closing it through
 * that option, which pushes the user toward one of the two buttons.
 */
@Composable
fun NewComplaintDeleteProductDialog(
        isVisible: Boolean,
        onDismiss: () -> Unit = {},
        onConfirm: () -> Unit = {},
        onReject: () -> Unit = {}
) = HurtAlertDialog(
        visible = isVisible,
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(R.drawable.icon_complaint),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = mainGreen
            )
        },
        title = stringResource(R.string.complaints_alert_delete_product_title),
        text = stringResource(R.string.complaints_alert_delete_product_description),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtOutlinedButton(modifier = modifier, onClick = { onConfirm() }, containerColor = red) {
                    // The buttons are spread in this order into HurtAlertDialog, so the red
                    // abandon button comes first. Each button receives the Modifier that
                    // HurtAlertDialog supplies for its slot.
                    Text(text = stringResource(R.string.abandon))
                }
            },
            { modifier ->
                HurtOutlinedButton(modifier = modifier, onClick = { onReject() }) {
                    // Cancel calls onReject rather than onDismiss, so a caller can tell an
                    // explicit cancel apart from a plain dismiss request.
                    Text(text = stringResource(R.string.cancel))
                }
            }
        )
)
