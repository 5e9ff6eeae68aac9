/*
 * Shows a blocking dialog asking for an app update, with a title, a description and one full-width
 * button whose tap is passed to onClick. The caller drives visibility through visible. The dialog
 * has no way to close itself, so it stays until the caller hides it.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixButton

@Composable
fun FenixForceUpdateDialog(visible: Boolean, onClick: () -> Unit) {
    // Back press and outside taps are turned off and onDismiss is empty, which leaves the button
    // as the only way out.
    FenixAlertDialog(
        visible = visible,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        onDismiss = {},
        isCancelable = false,
        title = stringResource(id = R.string.fenix_force_update_title),
        content = {
            Text(text = stringResource(id = R.string.fenix_force_update_description))
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClick.invoke() },
                    content = {
                        Text(text = stringResource(id = R.string.fenix_force_update_button))
                    }
                )
            }
        )
    )
}
