/*
 * Shows a bottom sheet where the user types a name for a new shopping list and saves it. The text
 * state is local. Every edit, clear or dismissal calls onNameChanged, so the caller can work out
 * shoppingListExist again and pass it back in. A validation message comes from the trimmed name
 * length and that flag. The message sets the border colours, shows or hides an error row and
 * decides whether the save button is enabled. The button passes the untrimmed text to
 * onButtonClick.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun CreateListBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    onButtonClick: (String) -> Unit = {},
    shoppingListExist: Boolean? = null,
    onNameChanged: () -> Unit = { }
) {
    val localContext = LocalContext.current
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    // Keyed on the field value, so it is rebuilt on each edit and is true whenever the value
    // differs from an empty TextFieldValue.
    val clearIconIsVisible = remember(textFieldValue.value) {
        mutableStateOf(textFieldValue.value != TextFieldValue(""))
    }

    // Rebuilt when the text or the flag changes. The length check comes first, so "ab" shows the
    // too-short message even if the list exists. "  a " trims to "a", length 1, so it is too
    // short. A blank or whitespace-only name has trimmed length 0, so it gets no message unless
    // the list exists. An empty string means there is no error.
    val errorMessage = remember(textFieldValue.value, shoppingListExist) {
        mutableStateOf(
            when {
                textFieldValue.value.text.trim().length in 1..2 -> {
                    localContext.getString(R.string.shopping_list_name_is_too_short)
                }
                // Both null and false fall through to the empty message.
                shoppingListExist == true -> {
                    localContext.getString(R.string.shopping_list_existing)
                }
                else -> {
                    ""
                }
            }
        )
    }

    // Keyed on onNameChanged so a new callback from the caller is used. The textFieldValue state
    // object stays the same across recompositions, so capturing it here is stable.
    val updateTextFieldValue: (TextFieldValue) -> Unit = remember(onNameChanged) {
        {
            textFieldValue.value = it
            onNameChanged()
        }
    }
    // Hides the close icon at once. The keyed remember above would also rebuild it on the next
    // recomposition, once the text is empty.
    val clearTextField: () -> Unit = remember(onNameChanged, clearIconIsVisible) {
        {
            textFieldValue.value = TextFieldValue("")
            onNameChanged()
            clearIconIsVisible.value = false
        }
    }
    // Dismissing only notifies the caller; the typed text is kept.
    val onDismiss: () -> Unit = remember(onNameChanged) {
        {
            onNameChanged()
        }
    }

    BottomSheet(
        state = state,
        modifier = Modifier.padding(top = 32.dp),
        onDismissed = onDismiss
    ) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.shopping_list_create),
                Modifier.fillMaxWidth(),
                color = black,
                style = styleH3Clean
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Red on error. Green for any non-empty text without an error, so "  " is green even
            // though the button stays disabled. Gray otherwise.
            val colorMain =
                if (errorMessage.value.isNotEmpty())
                    red
                else
                    if (textFieldValue.value.text.isNotEmpty() && errorMessage.value.isEmpty())
                        mainGreen
                    else
                        grayBE

            val colorSecondary =
                if (errorMessage.value.isNotEmpty())
                    red
                else
                    grayBE

            HurtSearchEditField(
                value = textFieldValue.value,
                onValueChange = updateTextFieldValue,
                hint = stringResource(R.string.add_to_shopping_list_sheet_enter_new_list_name),
                textColor = black,
                focusedBorderColor = colorMain,
                borderColor = colorSecondary,
                endIcons = listOf(
                    SearchIcon(
                        icon = if (clearIconIsVisible.value) R.drawable.icon_close else null,
                        onClick = clearTextField,
                        size = 12.dp,
                        tint = black,
                        padding = 12.dp
                    )
                )
            )

            // The error row and its extra spacing appear only when there is a message.
            if (errorMessage.value.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.icon_exclamation_mark),
                        contentDescription = null,
                        tint = red
                    )
                    Text(
                        text = errorMessage.value,
                        color = red,
                        style = styleCaptionSemiBoldLeft
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            HurtButton(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                onClick = remember(onButtonClick) {
                    { onButtonClick(textFieldValue.value.text) }
                },
                enabled = textFieldValue.value.text.trim().length > 2 && shoppingListExist == false
            ) {
                Text(
                    stringResource(R.string.shopping_list_save), fontWeight = FontWeight.Bold
                )
            }

        }
    }
}
