package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.domain.validation.FenixValidationRule.Companion.RegularExpression
import com.fendedex.fenix.v2.presentation.base.FenixTextInput

@Composable
fun FenixDataInput(
    modifier: Modifier = Modifier,
    label: String,
    text: MutableState<TextFieldValue>,
    validationRule: RegularExpression,
    errorEmptyFieldTxt: String,
    incorrectFormatTxt: String,
    required: Boolean = true,
    onTextChanged: ((TextFieldValue) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    isValid: MutableState<Boolean> = remember { mutableStateOf(false) },
    submitted: Boolean = false,
    errorText: String? = null
) {
    // Both flags use rememberSaveable, so a blurred field keeps showing errors after a
    // configuration change.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    var touched by rememberSaveable { mutableStateOf(false) }

    // The validator is rebuilt only when validationRule changes, not on every keystroke.
    val regexValidator = remember(validationRule) { mutableStateOf(validationRule.create()) }

    // An explicit errorText wins; otherwise the message follows from the content, focus history and submission
    val error = remember(text.value.text, isFocused, submitted) {
        mutableStateOf(
            errorText?.takeIf { it.isNotEmpty() }
                ?: run {
                    val txt = text.value.text
                    when {
                        (submitted && (regexValidator.value.matches(txt) || (!required && txt.isEmpty()))) ||
                                (!submitted && ((txt.isNotEmpty() || isFocused) && regexValidator.value.matches(txt) || (!required && txt.isEmpty()) ||
                                        (required && !isFocused && txt.isEmpty()))) -> null
                        // An empty required field gets this message only after it has been left or
                        // the form submitted.
                        txt.isEmpty() && required && (isFocused || submitted) -> errorEmptyFieldTxt
                        !regexValidator.value.matches(txt) -> incorrectFormatTxt
                        else -> incorrectFormatTxt
                    }
                }
        )
    }

    // isValid is rechecked only when the error or required changes. An empty required field has no
    // error before it is left, so the non-empty check keeps it invalid.
    LaunchedEffect(error.value, required) {
        // For example, an optional empty field is valid, while a required empty field is never
        // valid, whatever error shows.
        isValid.value = (error.value == null) && (text.value.text.isNotEmpty() || !required)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FenixFieldLabel(
            label = label,
            required = required
        )
        FenixTextInput(
            value = text.value,
            onValueChange = { newValue ->
                text.value = newValue
                onTextChanged?.invoke(newValue)
            },
            errorMsg = error.value,
            borderWidth = 2.dp,
            onFocusChange = { focusState ->
                // Losing focus after the field was focused once marks it for validation
                when {
                    focusState -> touched = true
                    // isFocused is set only when focus is lost after an earlier gain, and never
                    // reset, so it means "left at least once" and stays true.
                    touched -> isFocused = true
                }
                onFocusChange?.invoke(focusState)
            },
            isError = error.value != null
        )
    }
}
