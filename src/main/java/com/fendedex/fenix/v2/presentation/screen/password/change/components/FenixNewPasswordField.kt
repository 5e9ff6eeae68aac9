@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixPasswordInput
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode

/**
 * The new password; it sits closer to the field above when that one is the current password.
 */
@Composable
fun FenixNewPasswordField(
    mode: FenixChangePasswordMode,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val state = remember { mutableStateOf(value) }
    state.value = value
    FenixPasswordInput(
        modifier = Modifier
            .padding(top = if (mode == FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED) 16.dp else 24.dp)
            .padding(horizontal = 16.dp),
        value = state,
        labelText = stringResource(R.string.fenix_change_password_new_password_label),
        hintText = stringResource(R.string.fenix_change_password_new_password_hint),
        borderWidth = 2.dp,
        onValueChange = onValueChange,
    )
}
