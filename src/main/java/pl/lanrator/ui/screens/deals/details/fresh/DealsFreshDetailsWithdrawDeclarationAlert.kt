package pl.lanrator.ui.screens.deals.details.fresh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

/**
 * Confirmation alert shown before withdrawing a declaration for FRESH deals.
 *
 * Contains a red "withdraw" outlined button and a "dismiss" outlined button,
 * laid out with [HurtAlertDialogButtonAlignment.Column].
 *
 * @param show       Whether the alert is visible.
 * @param onDismiss  Called when the alert is dismissed without confirming the withdrawal.
 * @param onWithdraw Called when the user confirms the withdrawal.
 */
@Composable
internal fun FreshDetailsWithdrawDeclaraionAlert(
    show: Boolean,
    onDismiss: () -> Unit,
    onWithdraw: () -> Unit,
) {
    // Column alignment stacks the two buttons vertically. Dismissing from outside calls onDismiss,
    // never onWithdraw, so only the red button confirms the withdrawal.
    HurtAlertDialog(
        visible = show,
        onDismissRequest = onDismiss,
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        title = stringResource(R.string.deals_withdraw_declatation_title),
        titleStyle = weightedProductTitleDialog,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Both buttons sit in one action slot and receive the same modifier, so they share
                // whatever sizing the dialog passes in. The red border and text mark withdrawal as
                // the destructive choice.
                HurtOutlinedButton(
                    modifier = it,
                    borderColor = red,
                    contentColor = red,
                    onClick = remember(onWithdraw) { { onWithdraw() } },
                ) { Text(stringResource(R.string.deals_withdraw_product)) }
                // Keyed on its own callback, this wrapper is kept separate from the withdraw one
                // so each button's onClick changes only with its own lambda.
                HurtOutlinedButton(
                    modifier = it,
                    onClick = remember(onDismiss) { { onDismiss() } },
                ) { Text(stringResource(R.string.dismiss)) }
            }
        ),
        icon = {},
        content = {},
    )
}
