/*
 * Shows an alert dialog asking for push notification permission, with a title from string
 * resources and empty content. Its two buttons report the user's choice to the caller through
 * onClick, true for approve and false for cancel. Tapping outside does not close it.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixOutlinedButton

@Composable
fun FenixPushNotificationPermissionDialog(
    isVisible: Boolean,
    onClick: (state: Boolean) -> Unit
) {
    // onDismiss is empty, so any dismiss event changes nothing here; the dialog closes only when
    // the caller sets isVisible to false.
    FenixAlertDialog(
        visible = isVisible,
        properties = DialogProperties(dismissOnClickOutside = false),
        onDismiss = {},
        title = stringResource(id = R.string.fenix_notification_push_permission_dialog_title),
        content = {

        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { it ->
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onClick.invoke(true)
                    }
                ) {
                    Text(text = "Modal.Approve")
                }
            },
            { it ->
                FenixOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onClick.invoke(false)
                    },
                ) {
                    Text(text = "Modal.Cancel")
                }
            }
        )
    )
}
