/*
 * Shows a blocking alert for a complaint that has not been sent, and passes the user's choice back
 * through callbacks. The caller controls whether it shows through isVisible. The composable keeps
 * no state of its own apart from the prebuilt description text, and only forwards clicks to
 * onConfirm, onReject or onDismiss.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.bold
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun NewComplaintNotSentDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onReject: () -> Unit = {},
) {
    // The context is read here because buildAnnotatedString is not composable, so stringResource
    // cannot be called inside it and getString is used instead.
    val context = LocalContext.current

    // remember has no keys, so this text is built on first composition and kept across
    // recompositions.
    val desc: AnnotatedString by remember {
        mutableStateOf(
            buildAnnotatedString {
                append(context.getString(R.string.complaints_alert_not_sent_desc_1))
                // The two resource strings are joined here, so this space separates the plain
                // first part from the bold second part.
                append(" ")

                // toSpanStyle keeps only character attributes such as weight, so the centering in
                // this text style has no effect on the span.
                withStyle(style = styleBodyRegularCentered.bold().toSpanStyle()) {
                    append(context.getString(R.string.complaints_alert_not_sent_desc_2))
                }
            }
        )
    }

    // Outside taps do not close the dialog, but onDismiss is still passed as the dismiss request.
    // The outlined button calls onConfirm and the filled button calls onReject, and each is laid
    // out with the modifier the dialog supplies.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = onDismiss,
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        icon = {},
        title = stringResource(R.string.complaints_alert_not_sent_title),
        content = {
            Text(text = desc)
            Text(
                text = stringResource(R.string.complaints_alert_not_sent_desc_3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtOutlinedButton(
                    modifier = modifier,
                    onClick = { onConfirm() }
                ) { Text(stringResource(R.string.complaints_alert_not_sent_button_1)) }
            },
            { modifier ->
                HurtButton(
                    modifier = modifier,
                    onClick = { onReject() }
                ) { Text(stringResource(R.string.complaints_alert_not_sent_button_2)) }
            }
        )
    )

}
