package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * For example, "ab" hides the result count and "abc" shows it. Spaces count toward the length.
 */
internal fun updateSearchResultsVisibility(
    queryValue: MutableState<TextFieldValue>,
    shouldShowNumberOfResults: MutableState<Boolean>,
) {
    // The number of results is shown once the phrase has at least 3 characters
    shouldShowNumberOfResults.value = queryValue.value.text.length >= 3
}
