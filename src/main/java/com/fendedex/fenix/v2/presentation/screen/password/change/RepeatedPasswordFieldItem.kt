/*
 * Renders the field where the user repeats the new password, as a lazy-list item. Four
 * caller-owned states drive it: the text, an edited flag, a match flag and a not-empty flag. On
 * each edit this item writes the text, the edited flag and the not-empty flag. It only reads the
 * match flag, which is computed elsewhere and passed on as isValid.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixPasswordInput
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

private class RepeatedPasswordFieldItem(
    private val repeatedNewPassword: MutableState<TextFieldValue>,
    private val confirmPasswordValueChanged: MutableState<Boolean>,
    private val isRepeatedPasswordEmptyOrMatchingCheck: MutableState<Boolean>,
    private val repeatedPasswordNotEmpty: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        FenixPasswordInput(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            value = repeatedNewPassword,
            borderWidth = 2.dp,
            errorColor = fenixRed,
            labelText = stringResource(R.string.fenix_change_password_repeat_password_label),
            hintText = stringResource(R.string.fenix_change_password_repeat_password_label),
            errorText = stringResource(R.string.fenix_invalid_password_confirm_input_error),
            isValid = isRepeatedPasswordEmptyOrMatchingCheck.value,
            isError = confirmPasswordValueChanged.value,
            onValueChange = remember {
                { value: TextFieldValue ->
                    repeatedNewPassword.value = value
                    // The changed flag is set on every edit and never cleared in this class; the
                    // not-empty flag follows the current text of the field.
                    isConfirmPasswordValueChanged = true
                    // For example, deleting the only character sets the flag to false, and typing
                    // "a" sets it back to true.
                    isRepeatedPasswordNotEmpty = value.text.isNotEmpty()
                }
            }
        )
    }

    /**
     * Private wrapper so the callback reads as a plain assignment. Each write goes to the shared
     * state and recomposes its readers.
     */
    private var isConfirmPasswordValueChanged: Boolean
        get() = confirmPasswordValueChanged.value
        set(v) {
            confirmPasswordValueChanged.value = v
        }

    /**
     * Same pattern as above. Only this class writes the not-empty flag, and the caller reads it.
     */
    private var isRepeatedPasswordNotEmpty: Boolean
        get() = repeatedPasswordNotEmpty.value
        set(v) {
            repeatedPasswordNotEmpty.value = v
        }
}
