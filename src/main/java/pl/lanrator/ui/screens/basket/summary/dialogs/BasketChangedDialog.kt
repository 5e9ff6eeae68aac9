/*
 * Shows a warning that the basket has changed, which the user can leave only through its single
 * full-width OK button. The options turn off closing by back press and by outside click and hide
 * the dismiss icon, and the dismiss request does nothing. The dialog therefore stays on screen
 * until the caller reacts to onCopy by passing visible as false.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

/**
 * Both parameters have defaults: visible is false and onCopy does nothing.
 */
@Composable
fun BasketChangedDialog(
    visible: Boolean = false,
    onCopy: () -> Unit = {}
) = HurtAlertDialog(
        visible = visible,
        options = HurtAlertDialogOptions(
            allowCloseViaBack = false,
            allowCloseViaOutOfBoundsClick = false,
            dismissIconVisible = false
        ),
        // The dialog can only be closed with its button
        onDismissRequest = {},
        icon = { Icon(painterResource(R.drawable.ic_warning), contentDescription = null) },
        title = stringResource(R.string.basket_changed_title),
        text = stringResource(R.string.basket_changed_info),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The button ignores the Modifier the dialog hands in and fills the width itself,
                // matching the column button layout.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCopy() }
                ) {
                    Text(stringResource(R.string.common_ok))
                }
            }
        )
    )
