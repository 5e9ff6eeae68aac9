/*
 * Shows a one-button alert dialog about a lack of activity while an order is being edited. It has
 * a fixed title, a body text and a full-width green button. onFirst is handed to the dialog as its
 * dismiss request, and onClick runs only when the button is pressed. Each callback is wrapped in a
 * lambda remembered against it, so the wrapper keeps its identity across recompositions until the
 * caller passes a different callback instance.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun OrderEditionLackOfActivityDialog(
    onFirst: () -> Unit = {},
    onClick: () -> Unit = {}
) {

    val title =
        R.string.dialog_edit_lack_of_activity_title

    // Declared with a ColumnScope receiver to match the type of the dialog's content slot.
    val text: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dialog_edit_lack_of_activity_content),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    val buttonText =
        R.string.dialog_edit_lack_of_activity_button_text

    // The button always fills the dialog width; the modifier passed in is not used.
    val button: @Composable (Modifier) -> Unit =
        {
            val mod = Modifier
                .fillMaxWidth()
            val onButtonClick = remember(onClick) { { onClick() } }
            HurtButton(
                modifier = mod,
                onClick = onButtonClick,
                backgroundColor = mainGreen
            ) {
                Text(
                    text = stringResource(buttonText),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }

    val closeDialogAction = remember(onFirst) { { onFirst() } }
    // visible is fixed to true, so the caller controls whether the dialog shows by composing or
    // not composing this function; the single button is spread from a one-element array into the
    // buttons vararg.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = closeDialogAction,
        title = stringResource(title),
        content = text,
        buttons = *arrayOf(button)
    )
}
