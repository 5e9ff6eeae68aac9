/*
 * Shows a confirmation dialog for changing the hall user. It has a filled button that reports
 * through onCopyClick and an outlined button that reports through onCancelClick. Whether it shows
 * depends only on the caller's visible flag, and no state is kept here.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * HALL Change User Dialog
 */
@Composable
fun HallUserChangeDialog(
    visible: Boolean,
    onCopyClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    // Clicks outside the dialog are set not to close it.
    val dialogOptions = HurtAlertDialogOptions(
        allowCloseViaOutOfBoundsClick = false,
    )

    // A dismiss request calls the same onCancelClick as the outlined button, so the caller cannot
    // tell the two apart.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onCancelClick() },
        options = dialogOptions,
        icon = { },
        title = stringResource(R.string.hall_change_user),
        content = { },
        buttons = *arrayOf(
            {
                HurtButton(modifier = Modifier.fillMaxWidth(), onClick = { onCopyClick() }) { }
            },
            {
                HurtOutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { onCancelClick() }) { }
            },
        ),
    )
}
