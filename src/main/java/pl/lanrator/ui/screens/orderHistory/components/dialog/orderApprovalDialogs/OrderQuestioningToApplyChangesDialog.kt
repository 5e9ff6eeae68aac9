/*
 * Shows a dialog asking whether to apply edits, with a green filled confirm button calling
 * onConfirm and a transparent green-outlined button calling onDismiss. A dismiss request on the
 * dialog also calls onDismiss. An optional content lambda is passed into the dialog body as given.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun OrderQuestioningToApplyChangesDialog(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val title = stringResource(R.string.dialog_edition_questioning_title)
    // Keyed on onDismiss, so the same wrapper lambda is kept across recompositions until the
    // caller passes a different onDismiss.
    val onDismissRequest = remember(onDismiss) { { onDismiss() } }
    // The array order is the order handed to HurtAlertDialog, so the confirm button comes before
    // the outlined one.
    val buttons = arrayOf<@Composable (Modifier) -> Unit>(
        {
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(onConfirm) { { onConfirm() } },
                backgroundColor = mainGreen,
            ){ OrderQuestioningApplyChangesText() }
        },
        {
            // The outlined button calls onDismiss, returning to edition without applying the
            // changes.
            HurtButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, mainGreen, RoundedCornerShape(100)),
                onClick = remember(onDismiss) { { onDismiss() } },
                backgroundColor = Color.Transparent,
            ){ OrderQuestioningReturnToEditionText() }
        },
    )
    // visible is fixed to true, so the dialog shows whenever this function is composed; the caller
    // hides it by no longer calling it, typically from onDismiss or onConfirm.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = onDismissRequest,
        title = title,
        content = content,
        buttons = buttons,
    )
}
