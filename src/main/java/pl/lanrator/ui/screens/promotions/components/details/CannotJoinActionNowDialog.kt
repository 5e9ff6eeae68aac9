/*
 * Shows an alert saying the user could not register for an action, with a single OK button.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

/**
 * Outside clicks are turned off and onDismissRequest does nothing, so only isVisible controls
 * whether the dialog shows. The caller must set isVisible to false from onButtonClick, or the
 * dialog stays open.
 */
@Composable
fun CouldNotRegisterForActionDialog(
    isVisible: Boolean,
    onButtonClick: () -> Unit
) = HurtAlertDialog(
    visible = isVisible,
    options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
    onDismissRequest = {},
    title = stringResource(R.string.attention),
    text = stringResource(R.string.could_not_register_for_action),
    buttons = *arrayOf<@Composable (Modifier) -> Unit>({
        // The Modifier that HurtAlertDialog passes in is applied to the button.
        HurtButton(modifier = it, onClick = onButtonClick) {
            Text(stringResource(R.string.ok))
        }
    })
)
