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

import com.fendedex.fenix.v2.presentation.theme.FenixRed

/**
 * The new password typed again; isError says it does not match.
 */
@Composable
fun FenixRepeatedPasswordField(
    value: TextFieldValue,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val state = remember { mutableStateOf(value) }
    state.value = value
    FenixPasswordInput(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        value = state,
        borderWidth = 2.dp,
        errorColor = FenixRed,
        labelText = stringResource(R.string.fenix_change_password_repeat_password_label),
        hintText = stringResource(R.string.fenix_change_password_repeat_password_label),
        errorText = stringResource(R.string.fenix_invalid_password_confirm_input_error),
        isValid = !isError,
        isError = isError,
        onValueChange = onValueChange,
    )
}
