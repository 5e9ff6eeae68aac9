/*
 * Shows a warning alert telling the user that discarding orders failed, with single or plural
 * wording chosen from an optional count. A dismiss request calls onDismiss and the one OK button
 * calls onConfirm. The only state is the remembered text id, so the composing caller decides when
 * the dialog appears.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
fun OrderDiscardingErrorDialog(
    count: Int? = null,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Plural description when more than one order failed to be discarded
    val dismissRequestDescription = remember(count) {
        // Null, zero or one all pick the single text, while count = 3 picks the multi text;
        // because remember is keyed on count, the choice is recomputed only when count changes.
        if (count != null && count > 1) R.string.order_discarding_error_dialog_description_multi
        else R.string.order_discarding_error_dialog_description_single
    }

    HurtAlertDialog(
        true,
        onDismissRequest = { onDismiss() },
        icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
        title = stringResource(id = R.string.order_discarding_error_dialog_title),
        content = {
            Text(
                text = stringResource(id = dismissRequestDescription),
                color = black,
                style = styleBodySmallRegularCentered
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // The Modifier that the dialog passes into this lambda is not applied; the button sets
            // its own full-width modifier instead.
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
