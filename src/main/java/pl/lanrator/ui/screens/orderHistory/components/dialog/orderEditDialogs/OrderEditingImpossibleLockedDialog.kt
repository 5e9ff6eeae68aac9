/*
 * Shows a modal notice that edits to this document can't be published from the app, with one
 * acknowledgement button. The caller controls visibility, and both the button and a dismiss
 * request call the same onDismiss.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton

/**
 * With the defaults, a call with no arguments shows the dialog, and its callbacks run an empty
 * lambda.
 */
@Composable
fun OrderEditingImposibleLockedDialog(
    visible: Boolean = true,
    onDismiss: () -> Unit = {},
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismiss() },
        title = "Edycja zablokowana",
        text = stringResource(R.string.editing_locked),
        content = {
            Text(
                textAlign = TextAlign.Center,
                text = "Dla tego dokumentu nie możesz opublikować edycji w aplikacji."
            )
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        // The button ignores the modifier it is given and always fills the width.
        buttons = *arrayOf({
            // Because this click calls the same onDismiss as a dismiss request, the caller sees no
            // difference between the two.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onDismiss() },
                content = { Text("Rozumiem") }
            )
        })
    )
}
