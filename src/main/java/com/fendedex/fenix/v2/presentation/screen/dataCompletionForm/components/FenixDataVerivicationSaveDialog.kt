/*
 * Shows a confirmation dialog after data has been saved, built on FenixAlertDialog with a fixed
 * title and icon. The caller controls visibility, and the dialog keeps no state of its own. An
 * optional message fills the body, and a single full-width button runs goBack.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.components.FenixAlertDialog
import com.fendedex.fenix.v2.presentation.base.FenixButton

/**
 * onDismiss defaults to whatever goBack was passed, so dismissing and pressing the button do the
 * same unless a separate handler is given. If both are null, neither action does anything.
 */
@Composable
fun FenixDataVerificationSaveDialog(
    visible: Boolean = false,
    goBack: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = goBack,
    message: String? = null,
    buttonTextId: Int = R.string.fenix_go_to_application
) {

    FenixAlertDialog(
        visible = visible,
        title = stringResource(id = R.string.fenix_data_verification_data_saved),
        onDismiss = { onDismiss?.invoke() },
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.fenix_icon_happy),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = Color.Unspecified
            )
        },
        content = if (message != null) {
            {
                // Composed only when message is non-null. With a null message the content slot
                // receives null, so the dialog has no body.
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        } else null,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // The spread array passes exactly one button. Its lambda does not use the Modifier it
            // receives and applies fillMaxWidth itself.
            FenixButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { goBack?.invoke() }
            ) {
                // The label is always white, whatever the theme, and buttonTextId must name a
                // string resource.
                Text(text = stringResource(id = buttonTextId), color = Color.White)
            }
        })
    )
}
