/*
 * Shows an alert saying the order was not sent completely, with two full-width actions stacked in
 * a column. The dialog keeps no state of its own: isVisible goes straight to HurtAlertDialog, and
 * each user choice goes back to the caller through a callback.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
internal fun OrderSendNotCompleteDialog(
    isVisible: Boolean = false,
    onConfirm: () -> Unit = {},
    onTopButtonAction: () -> Unit = {},
    onBottomButtonAction: () -> Unit = {},
) {
    // Any dismiss request from HurtAlertDialog calls onConfirm, so closing the dialog without
    // pressing a button counts as confirming.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onConfirm() },
        icon = {},
        title = stringResource(R.string.order_summary_assortment_order_not_complete_header),
        content = {},
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Both buttons share one button slot and ignore the Modifier the slot passes in.
                // Each sets its own fillMaxWidth, so they span the dialog one above the other.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onTopButtonAction() },
                ) {}
                // Secondary button: white background, green text and 1dp green border
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onBottomButtonAction() },
                    backgroundColor = white,
                    contentColor = mainGreen,
                    border = BorderStroke(1.dp, mainGreen),
                ) {}
            },
        ),
    )
}
