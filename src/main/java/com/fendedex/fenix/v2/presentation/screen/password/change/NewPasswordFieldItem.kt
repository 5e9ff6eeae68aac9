/*
 * Renders the new-password input as a lazy-list item and records that the user has edited it. The
 * text and the changed flag are MutableState objects owned by the caller. This item only ever sets
 * the flag to true and never clears it.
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

private class NewPasswordFieldItem(
    private val mode: FenixChangePasswordMode,
    private val newPassword: MutableState<TextFieldValue>,
    private val userChangedValue: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Content() {
        FenixPasswordInput(
            modifier = Modifier
                .padding(top = if (mode == FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED) 16.dp else 24.dp)
                .padding(horizontal = 16.dp),
            value = newPassword,
            labelText = stringResource(R.string.fenix_change_password_new_password_label),
            hintText = stringResource(R.string.fenix_change_password_new_password_hint),
            borderWidth = 2.dp,
            onValueChange = remember { ::onNewPasswordChanged },
        )
    }

    private var isUserChangedValue: Boolean
        get() = userChangedValue.value
        set(v) {
            userChangedValue.value = v
        }

    private fun onNewPasswordChanged(value: TextFieldValue) {
        newPassword.value = value
        // Set on every edit, including one that empties the field. A reset has to come from the
        // owner of the state.
        isUserChangedValue = true
    }
}
