/*
 * Shows a confirm-removal dialog with a delete action and a cancel action, both drawn as
 * transparent buttons with a rounded coloured border. The dialog keeps no state of its own:
 * whether it shows depends only on the caller's showDialog flag, so the caller must clear that
 * flag from its callbacks to close it.
 */
package pl.lanrator.ui.screens.inbox.list.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.borderWithRadius
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * With every default left in place, the dialog is shown with an empty description and no title,
 * and both buttons do nothing.
 */
@Composable
fun RemoveInboxMessageDialog(
    showDialog: Boolean = true,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    title: String? = null,
    description: String = ""
) {
    // The dialog's own dismiss request and the cancel button both go to onDismiss, so the caller
    // handles a single close path.
    HurtAlertDialog(
        visible = showDialog,
        onDismissRequest = { onDismiss() },
        text = description,
        title = title,
        // Red button confirms the removal, green button dismisses the dialog
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Delete calls only onClick and not onDismiss, so the dialog stays visible until
                // the caller hides it.
                HurtButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .borderWithRadius(
                            100,
                            width = 1.dp,
                            color = red
                        ),
                    onClick = { onClick() },
                    backgroundColor = Color.Transparent
                ) {
                    // The label's colour matches the button's red border.
                    Text(
                        text = stringResource(R.string.ui_act_delete),
                        style = smallMainAccentButtonTextStyle.basic
                    )
                }
            },
            {
                HurtButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .borderWithRadius(
                            100,
                            1.dp,
                            mainGreen
                        ),
                    onClick = { onDismiss() },
                    backgroundColor = Color.Transparent
                ) {
                    Text(
                        text = stringResource(R.string.ui_act_cancel),
                        style = smallSecondaryAccentButtonTextStyle.basic
                    )
                }
            }
        )
    )
}

/** Text style of a small outlined button, in the colour of its border. */
class ButtonTextStyle(val basic: TextStyle)

/**
 * Both styles are built once from the same base style and differ only in colour, one per button
 * border.
 */
private val smallMainAccentButtonTextStyle = ButtonTextStyle(styleBodySmallSemiBoldCentered.copy(color = red))
private val smallSecondaryAccentButtonTextStyle = ButtonTextStyle(styleBodySmallSemiBoldCentered.copy(color = mainGreen))
