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
 * The current password, asked for only when the mode requires it; isError marks it rejected.
 */
@Composable
fun FenixCurrentPasswordField(
    mode: FenixChangePasswordMode,
    value: TextFieldValue,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
) {
    if (mode != FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED) return
    val state = remember { mutableStateOf(value) }
    state.value = value
    FenixPasswordInput(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        value = state,
        labelText = stringResource(R.string.fenix_change_password_old_password_label),
        hintText = stringResource(R.string.fenix_change_password_old_password_hint),
        isValid = !isError,
        borderWidth = 2.dp,
        isError = isError,
        errorText = stringResource(R.string.fenix_change_password_error_current_pass_invalid),
        onValueChange = onValueChange,
    )
}
