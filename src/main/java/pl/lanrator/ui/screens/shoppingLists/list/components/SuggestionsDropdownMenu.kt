package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.data.shoppingLists.SuggestionResponse
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.theme.White

/**
 * Product search field of the list editor with its suggestions dropdown (SuggestionsDropdownMenuContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestionsDropdownMenu(
    filterQuery: TextFieldValue,
    onFilterQueryChanged: (TextFieldValue) -> Unit,
    onClearSuggestions: () -> Unit,
    suggestions: List<SuggestionResponse>?,
    onSuggestionClick: (String) -> Unit,
    stopLoading: () -> Unit,
) {
    val density = LocalDensity.current
    val windowHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val hasInternetConnection = rememberHasInternetConnection()
    val dropdownAdditionalPadding = remember { mutableStateOf(16.dp) }
    val dropdownHeight = remember { mutableStateOf<Dp?>(null) }
    val isExpanded = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = isExpanded.value,
        onExpandedChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(White)
            .padding(horizontal = 16.dp),
    ) {
        SuggestionsDropdownMenuContent(
            density = density,
            windowHeight = windowHeight,
            searchQueryValue = filterQuery,
            focusManager = focusManager,
            keyboardController = keyboardController,
            onClearQueryValue = {
                onClearSuggestions()
                stopLoading()
            },
            onSuggestionChosen = onSuggestionClick,
            onSearchQueryValueChange = {
                isExpanded.value = true
                onFilterQueryChanged(it)
            },
            suggestionList = suggestions,
            dropdownAdditionalPadding = dropdownAdditionalPadding,
            dropdownHeight = dropdownHeight,
            isExpanded = isExpanded,
            hasInternetConnection = hasInternetConnection,
        )(this)
    }
}
