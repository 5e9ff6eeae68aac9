/*
 * Shows a one-button alert dialog confirming that an order edit succeeded. It has a white
 * check-circle icon, a fixed title, a body text and a full-width green button. The caller's
 * onFirst becomes the dialog's dismiss request, and onClick runs only on the button press. Each
 * callback is wrapped in a lambda remembered against it, so the wrapper changes only when the
 * caller passes a new callback instance.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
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
fun OrderEditionSuccessfulDialog(
    onFirst: () -> Unit = {},
    onClick: () -> Unit = {}
) {

    // The icon is decorative: with a null contentDescription, screen readers skip it. It is tinted
    // explicitly white rather than taking the surrounding content color.
    val icon =
        @Composable {
            Icon(
                Icons.Default.CheckCircle,
                contentDescription = null,
                tint = Color.White
            )
        }

    val title =
        R.string.dialog_edition_was_successfully_completed

    val text: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.dialog_edition_was_successfully_completed_content
            ),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    val buttonText =
        R.string.dialog_edition_was_successfully_completed_button_text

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

    // visible is fixed to true, so the caller controls whether the dialog shows by composing or
    // not composing this function. The remembered dismiss wrapper is built inline here, keyed on
    // onFirst, and the single button is spread into the vararg.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = remember(onFirst) { { onFirst() } },
        icon = icon,
        title = stringResource(title),
        content = text,
        buttons = *arrayOf(button)
    )
}
