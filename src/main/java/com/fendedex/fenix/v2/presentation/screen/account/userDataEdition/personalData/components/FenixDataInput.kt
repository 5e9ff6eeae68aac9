/*
 * Renders a labelled text input that checks its content against a validator built from the given
 * RegularExpression and shows one of two error messages. The caller owns the text state: each edit
 * writes it, then calls onTextChange. The error comes from the text, the field's focus history,
 * forceValidation and any API error. An effect then sets isValid from that error, and focus events
 * update the history that decides when errors appear.
 */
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
    labelText: String,
    textFieldValue: MutableState<TextFieldValue>,
    regex: RegularExpression,
    emptyDataValidationErrorMessage: String,
    invalidDataValidationErrorMessage: String,
    isNecessaryToFill: Boolean = true,
    onTextChange: ((TextFieldValue) -> Unit)? = null,
    onCheckChanged: ((Boolean) -> Unit)? = null,
    isValid: MutableState<Boolean> = remember { mutableStateOf(false) },
    forceValidation: Boolean = false,
    externalApiValidationError: String? = null
) {
    // Becomes true the first time focus is lost after the field had focus, and nothing here sets
    // it back to false.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // Records that the field has had focus at least once, so a later focus loss can set isFocused.
    var touched by rememberSaveable { mutableStateOf(false) }

    // The validator is rebuilt only when the rule changes, not on every keystroke.
    val regexValidator = remember(regex) { mutableStateOf(regex.create()) }

    // An explicit API error wins; otherwise the message follows from the content, focus history and submission
    val error = remember(textFieldValue.value.text, isFocused, forceValidation, externalApiValidationError) {
        mutableStateOf(
            externalApiValidationError?.takeIf { it.isNotEmpty() }
                ?: run {
                    val txt = textFieldValue.value.text
                    // Null means no error. Without forceValidation, a required field that is empty
                    // and not yet left gets null. Once it is left empty, it falls through to the
                    // empty message, unless the validator matches empty text. With
                    // forceValidation, only a matching value or an empty optional one passes.
                    when {
                        (forceValidation && (regexValidator.value.matches(txt) || (!isNecessaryToFill && txt.isEmpty()))) ||
                                (!forceValidation && ((txt.isNotEmpty() || isFocused) && regexValidator.value.matches(txt) || (!isNecessaryToFill && txt.isEmpty()) ||
                                        (isNecessaryToFill && !isFocused && txt.isEmpty()))) -> null
                        // Reached only when the text failed the first branch, so a required empty
                        // field gets the empty message rather than the invalid one.
                        txt.isEmpty() && isNecessaryToFill && (isFocused || forceValidation) -> emptyDataValidationErrorMessage
                        !regexValidator.value.matches(txt) -> invalidDataValidationErrorMessage
                        else -> invalidDataValidationErrorMessage
                    }
                }
        )
    }

    // isValid is rechecked only when the error, text or required changes. An empty required field has no
    // error before it is left, so the non-empty check keeps it invalid.
    LaunchedEffect(error.value, textFieldValue.value.text, isNecessaryToFill) {
        // Runs as an effect after composition, not during it, so isValid changes after the error
        // does.
        isValid.value = (error.value == null) && (textFieldValue.value.text.isNotEmpty() || !isNecessaryToFill)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FenixFieldLabel(
            label = labelText,
            required = isNecessaryToFill
        )
        // Both error and isError come from the same computed message, so the flag and the shown
        // text agree.
        FenixTextInput(
            value = textFieldValue.value,
            onValueChange = { newValue ->
                textFieldValue.value = newValue
                onTextChange?.invoke(newValue)
            },
            error = error.value,
            borderWidth = 2.dp,
            onFocusChange = { focusState ->
                // Losing focus after the field was focused once marks it for validation
                when {
                    focusState -> touched = true
                    touched -> isFocused = true
                }
                onCheckChanged?.invoke(focusState)
            },
            isError = error.value != null
        )
    }
}
