/*
 * Shows a logout confirmation dialog on HurtAlertDialog with a title and no icon or body. The
 * caller owns the open state through isOpened and handles both callbacks; nothing here closes the
 * dialog, so hiding it after a button press is up to the caller.
 */
package pl.lanrator.ui.screens.userData.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleSubtitleRegularClean as styleSubtitleRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun LogoutAlert(
    isOpened: Boolean,
    onDismiss: () -> Unit,
    onWithdraw: () -> Unit
) {

    // The cancel button and any dismiss request from the dialog both go to onDismiss, so they
    // behave the same.
    HurtAlertDialog(
        visible = isOpened,
        icon = {},
        title = stringResource(R.string.userdata_logout_alert),
        content = {},
        titleStyle = styleH3Clean,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({ modifier ->
            HurtButton(
                modifier = modifier,
                onClick = { onWithdraw() },
                backgroundColor = red,
                contentColor = white
            ) {
                Text(
                    text = stringResource(R.string.userdata_logout),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = styleSubtitleRegularClean
                )
            }
        }, { modifier ->
            HurtOutlinedButton(
                modifier = modifier,
                onClick = { onDismiss() }
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
        }),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        onDismissRequest = onDismiss
    )

}
