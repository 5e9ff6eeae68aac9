/*
 * A dialog for entering a shopping list name that checks the name as the user types and hands the
 * entered text to onApprove. The text is held locally, and an error message is derived from that
 * text and the caller's isExisting flag. That message drives the red border, the warning row and,
 * together with a length check, whether OK is enabled. onNameChanged fires on each typed edit, and
 * the isExisting value the caller passes back feeds into the error.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean
import pl.lanrator.ui.theme.color

@Composable
fun ChangeListNameAlert(
    @StringRes titleRes: Int,
    onDismiss: () -> Unit = {},
    approveEnabled: Boolean,
    onApprove: (value: String) -> Unit = {},
    startingText: String,
    isExisting: Boolean? = null,
    onNameChanged: () -> Unit = {}
) {
    // Keyed on approveEnabled, which is also the dialog's visibility, so toggling it discards
    // edits and restarts from startingText. A new startingText alone, with the key unchanged, does
    // not reset the field.
    var textFieldValue by remember(approveEnabled) {
        mutableStateOf(TextFieldValue(startingText))
    }

    val context = LocalContext.current

    // Recomputed whenever the entered text or the "already exists" flag changes
    val errorMessage by remember(textFieldValue, isExisting) {
        // The length rule is checked first, so a name that is both too short and existing shows
        // only the too-short message.
        mutableStateOf(
            when {
                // Counts characters after trimming. For example, "  ab " trims to "ab" (length 2)
                // and is too short. Empty or whitespace-only text trims to length 0 and gets no
                // message from this branch.
                textFieldValue.text.trim().length in 1..2 -> {
                    context.getString(R.string.shopping_list_name_is_too_short)
                }
                // A null or false isExisting never reaches this message. This check uses the
                // untrimmed text, so "   " with isExisting true shows the existing-list message.
                isExisting == true && textFieldValue.text.isNotEmpty() -> {
                    context.getString(R.string.shopping_list_existing)
                }
                else -> ""
            }
        )
    }

    HurtAlertDialog(
        title = stringResource(titleRes),
        titleStyle = StyleH3Clean.color(Black),
        visible = approveEnabled,
        onDismissRequest = { onDismiss() },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({ modifier ->
            val isButtonOkEnabled = textFieldValue.text.trim().length > 2 && errorMessage.isEmpty()

            // OK needs a trimmed length above 2 and no error message. The untrimmed text is what
            // gets approved, so " abc" is enabled and passed on as " abc".
            HurtButton(
                modifier = modifier,
                enabled = isButtonOkEnabled,
                onClick = { onApprove(textFieldValue.text) },
            ) {
                Text(text = stringResource(id = R.string.default_ok))
            }

            // Cancel goes through the same onDismiss as a dismiss request from outside the dialog.
            HurtOutlinedButton(
                modifier = modifier,
                onClick = { onDismiss() }
            ) {
                Text(text = stringResource(id = R.string.list_window_disagree))
            }
        }),
        content = {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Typed edits update the state and then call onNameChanged. The close icon only
                // blanks the text and does not call onNameChanged. Its padding drops to 0 dp once
                // the field is empty.
                HurtSearchEditField(
                    value = textFieldValue,
                    onValueChange = {
                        textFieldValue = it
                        onNameChanged()
                    },
                    hint = stringResource(id = R.string.shopping_lists_change_name),
                    textColor = Black,
                    endIcons = listOf(
                        SearchIcon(
                            icon = R.drawable.icon_close,
                            onClick = { textFieldValue = textFieldValue.copy(text = "") },
                            tint = Gray59,
                            padding = if (textFieldValue.text.isEmpty()) 0.dp else 12.dp
                        )
                    ),
                    borderColor = if (errorMessage.isNotEmpty()) Red else GrayBE
                )

                // The warning row appears under the same condition that turns the border red.
                if (errorMessage.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_exclamation_mark),
                            contentDescription = null,
                            tint = Red
                        )

                        Text(
                            text = errorMessage,
                            color = Red,
                            style = StyleCaptionSemiBoldLeft
                        )
                    }
                }
            }
        }
    )
}
