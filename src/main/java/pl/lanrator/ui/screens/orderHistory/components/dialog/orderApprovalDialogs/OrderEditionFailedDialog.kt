/*
 * Shows a warning alert telling the user that editing an order failed, with a fixed title and
 * text. It has the same layout as the discarding error dialog but takes no count. A dismiss
 * request goes to onDismiss and the single OK button to onConfirm. It keeps no state, so the
 * composing caller decides when it is on screen.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
fun OrderEditionFailedDialog(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Both callbacks default to empty lambdas, so a caller that omits them gets a dialog whose
    // dismissal and OK press call nothing back.
    HurtAlertDialog(
        true,
        onDismissRequest = { onDismiss() },
        icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
        title = stringResource(id = R.string.dialog_edition_failed_error_title),
        content = {
            Text(
                text = stringResource(id = R.string.dialog_edition_failed_error_description),
                color = black,
                style = styleBodySmallRegularCentered
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // As in the discarding dialog, the Modifier handed to this lambda is ignored in favour
            // of a full-width one.
            HurtButton(
                onClick = { onConfirm() },
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = mainGreen
            ) {
                Text(text = stringResource(id = R.string.OK))
            }
        }),
    )
}
