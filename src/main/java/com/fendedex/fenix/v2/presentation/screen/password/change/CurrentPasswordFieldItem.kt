/*
 * Renders the current-password input as one item of a lazy list, and only when the mode is
 * CURRENT_PASSWORD_REQUIRED. The caller owns the field text and its error flag as MutableState
 * objects. The caller can mark the password as rejected through isCurrentPasswordError, and this
 * item redraws with the error. Any edit clears the error and stores the new text.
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

private class CurrentPasswordFieldItem(
    private val mode: FenixChangePasswordMode,
    private val currentPassword: MutableState<TextFieldValue>,
    private val errorCurrentPassword: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Content() {
        // In any other mode nothing is emitted, so the item takes no space in the list.
        if (mode == FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED) {
            FenixPasswordInput(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                value = currentPassword,
                labelText = stringResource(R.string.fenix_change_password_old_password_label),
                hintText = stringResource(R.string.fenix_change_password_old_password_hint),
                isValid = !isCurrentPasswordError,
                borderWidth = 2.dp,
                isError = isCurrentPasswordError,
                errorText = stringResource(R.string.fenix_change_password_error_current_pass_invalid),
                onValueChange = remember { ::onCurrentPasswordChanged }
            )
        }
    }

    /**
     * Public so code outside can flag the entered password as wrong. Reads and writes go straight
     * to the shared state, so composables reading it recompose.
     */
    var isCurrentPasswordError: Boolean
        get() = errorCurrentPassword.value
        set(v) {
            errorCurrentPassword.value = v
        }

    private fun onCurrentPasswordChanged(value: TextFieldValue) {
        // The error is cleared first, so it goes away on the first keystroke after a failed check.
        isCurrentPasswordError = false
        currentPassword.value = value
    }
}
