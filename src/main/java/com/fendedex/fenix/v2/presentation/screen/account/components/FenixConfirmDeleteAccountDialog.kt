/*
 * Shows a confirmation dialog for deleting an account, with a danger icon, a title, a centered
 * multi-style message and Delete/Cancel buttons. The message is built first as one annotated
 * string and then handed to FenixAlertDialog as its content. Delete calls onDelete, while Cancel
 * and any dialog dismissal both call onDismiss. Whether the dialog shows depends only on the
 * visible parameter, so the caller must hide it after handling either callback.
 */
package com.fendedex.fenix.v2.presentation.screen.account.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.components.FenixAlertDialog
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular as fenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4 as fenixStyleH4

import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Both callbacks default to no-ops, so a caller that omits them gets buttons that do nothing.
 */
@Composable
fun FenixConfirmDeleteAccountDialog(
    visible: Boolean,
    onDelete: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Four resource strings alternate between body and H4 styles, so parts 2 and 4 stand out.
    // toSpanStyle keeps only span-level attributes and drops textAlign, so centering comes from
    // the Text below.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = fenixStyleBodyRegular
                .copy(textAlign = TextAlign.Center)
                .toSpanStyle()
        ) {
            append("${stringResource(R.string.fenix_delete_account_dialog_message_part_1)} ")
        }
        withStyle(
            style = fenixStyleH4
                .copy(textAlign = TextAlign.Center)
                .toSpanStyle()
        ) {
            append("${stringResource(R.string.fenix_delete_account_dialog_message_part_2)} ")
        }
        withStyle(
            style = fenixStyleBodyRegular
                .copy(textAlign = TextAlign.Center)
                .toSpanStyle()
        ) {
            append("${stringResource(R.string.fenix_delete_account_dialog_message_part_3)} ")
        }
        withStyle(
            style = fenixStyleH4
                .copy(textAlign = TextAlign.Center)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.fenix_delete_account_dialog_message_part_4))
        }
    }
    // dismissOnClickOutside is false, so tapping outside does not fire onDismiss.
    // usePlatformDefaultWidth is false, so the dialog is not held to the platform's default width.
    FenixAlertDialog(
        visible = visible,
        icon = { FenixDangerIcon.Content() },
        title = stringResource(R.string.fenix_deleting_prompt),
        content = {
            Text(
                text = annotatedString,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        onDismiss = { onDismiss() },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Both buttons share the one lambda passed as the buttons vararg, which ignores
                // its Modifier argument; each button fills the width itself.
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = fenixRed,
                    onClick = { onDelete() }
                ) {
                    Text(text = stringResource(R.string.fenix_delete))
                }
                // Cancel is white with a 1dp green border and shares onDismiss with dialog
                // dismissal.
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onDismiss() },
                    containerColor = fenixWhite,
                    border = BorderStroke(
                        width = 1.dp,
                        color = fenixMainGreen
                    )
                ) {
                    Text(text = stringResource(R.string.fenix_cancel))
                }
            }
        )
    )
}
