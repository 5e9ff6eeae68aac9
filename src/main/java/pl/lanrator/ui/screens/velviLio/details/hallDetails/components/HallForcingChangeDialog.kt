/*
 * Shows a hall-change dialog that can be left only through its single OK button, because back
 * presses, outside taps and the dismiss icon are all turned off. The OK button and any dismiss
 * request both call onClick, which defaults to doing nothing.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun HallForcingChangeDialog(
    visible: Boolean,
    onClick: () -> Unit = {},
) {
    HurtAlertDialog(
        visible = visible,
        options = HurtAlertDialogOptions(
            allowCloseViaDismissIconClick = false,
            allowCloseViaBack = false,
            allowCloseViaOutOfBoundsClick = false,
            dismissIconVisible = false,
        ),
        onDismissRequest = {
            onClick()
        },
        icon = {},
        title = stringResource(R.string.hall_change),
        content = {},
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // This full-width button is the only one passed in, and the dialog shows just the
            // title, with an empty icon and an empty body.
            HurtButton(modifier = Modifier.fillMaxWidth(), onClick = { onClick() }) { Text(stringResource(R.string.ok)) }
        }),
    )
}
