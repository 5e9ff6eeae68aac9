/*
 * Shows a confirmation dialog for a coupon purchase through HurtAlertDialog, and the caller's
 * visible flag controls whether it appears. Confirm calls onApprove and cancel calls onDismiss,
 * but neither callback hides the dialog, so the caller must set visible to false.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun ConfirmPurchaseDialog(
    visible: Boolean,
    onDismiss: () -> Unit = {},
    onApprove: () -> Unit = {},
) {
    HurtAlertDialog(
        visible = visible,
        title = stringResource(R.string.coupons_confirm_purchase_alert_title),
        onDismissRequest = { onDismiss() },
        content = {
            Text(text = stringResource(R.string.coupons_confirm_purchase_alert_description))
        },
        buttons =
            *arrayOf<@Composable (Modifier) -> Unit>(
                {
                    // Confirm and cancel are both emitted from the one lambda in the array, so
                    // they receive the same modifier, passed in as it.
                    HurtOutlinedButton(
                        modifier = it,
                        onClick = { onApprove() },
                        contentColor = mainGreen,
                        content = {
                            Text(text = stringResource(R.string.coupons_confirm_purchase_alert_confirm))
                        },
                    )
                    // Cancel calls onDismiss, the same callback as an outside dismissal, so the
                    // caller cannot tell the two apart.
                    HurtOutlinedButton(
                        modifier = it,
                        onClick = { onDismiss() },
                        content = {
                            Text(text = stringResource(R.string.coupons_confirm_purchase_alert_cancel))
                        },
                    )
                },
            ),
    )
}
