/*
 * Draws a product search field as the anchor of an exposed dropdown box, with a popup of
 * suggestions under it. The class receives the query, callbacks and caller-owned mutable states.
 * Each layout pass measures the field's place in the window and writes the room left below it into
 * dropdownHeight, which then caps the popup's height. The popup is composed only when the query
 * has at least three characters, suggestions exist and the connection is up. Clearing, pressing
 * Done and tapping a suggestion each clear focus, hide the keyboard and set isExpanded to false
 * before calling their callback.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import pl.lanrator.R
import pl.lanrator.data.shoppingLists.SuggestionResponse
import pl.lanrator.ui.base.NUMBERS_ONLY_REGEX
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.White

import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.DropdownMenuPrefferedPosition

/**
 * The MutableState parameters are shared with the caller: this class writes dropdownHeight and
 * isExpanded, and reads dropdownAdditionalPadding while measuring.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SuggestionsDropdownMenuContent(
    private val density: Density,
    private val windowHeight: Float,
    private val searchQueryValue: TextFieldValue,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onClearQueryValue: () -> Unit,
    private val onSuggestionChosen: (String) -> Unit,
    private val onSearchQueryValueChange: (TextFieldValue) -> Unit,
    private val suggestionList: List<SuggestionResponse>?,
    private val dropdownAdditionalPadding: MutableState<Dp>,
    private val dropdownHeight: MutableState<Dp?>,
    private val isExpanded: MutableState<Boolean>,
    private val hasInternetConnection: State<Boolean>,
) {

    /**
     * Must run inside an ExposedDropdownMenuBox, because menuAnchor and exposedDropdownSize are
     * only reachable through its scope.
     */
    @Composable
    operator fun invoke(
        columnScope: ExposedDropdownMenuBoxScope
    ) {
        // Bottom padding in dp added under the search field.
        val ALIGNMENT_FIX = 10f
        val additionalPaddingModifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ALIGNMENT_FIX.dp)

        // The dropdown may take the window height left below the search field
        val localCompositionKey = remember(density, windowHeight) {
            { coordinates: LayoutCoordinates ->
                with(density) {
                    // windowHeight is used as a dp value, so it must already be in dp for the
                    // subtraction below to be consistent.
                    val searchBarTopOffset = coordinates.positionInWindow().y.toDp()
                    val searchBarHeight = coordinates.size.height.toDp()
                    // For example, windowHeight 800, additional padding 16 dp, field top at 100 dp
                    // and field height 56 dp give 800 - (16 + 156) = 628 dp for the popup.
                    dropdownHeight.value = windowHeight.dp -
                            (dropdownAdditionalPadding.value + (searchBarHeight + searchBarTopOffset))
                }
            }
        }

        val onClearClick = remember(focusManager, keyboardController, onClearQueryValue) {
            {
                focusManager.clearFocus()
                keyboardController?.hide()
                isExpanded.value = false
                onClearQueryValue()
            }
        }

        // Keyed on searchQueryValue so the text passed on Done is the current query and not an
        // earlier one.
        val onDone: KeyboardActionScope.() -> Unit =
            remember(focusManager, keyboardController, onSuggestionChosen, searchQueryValue) {
                {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    isExpanded.value = false
                    onSuggestionChosen(searchQueryValue.text)
                }
            }

        val onValueChange = remember(onSearchQueryValueChange) {
            { value: TextFieldValue -> onSearchQueryValueChange(value) }
        }

        HurtSearchEditField(
            modifier = with(columnScope) {
                // The position callback comes before menuAnchor in the chain, so the measurement
                // is taken on the padded, full-width field.
                additionalPaddingModifier.onGloballyPositioned(localCompositionKey).menuAnchor()
            }.background(White),
            searchQueryValue,
            onValueChange = onValueChange,
            stringResource(R.string.type_product_index_or_name),
            Black,
            focusedBorderColor = MainGreen,
            startIcons = listOf(SearchIcon(R.drawable.icon_search)),
            endIcons = listOf(
                SearchIcon(
                    R.drawable.icon_close,
                    onClearClick,
                    (if (searchQueryValue.text.isEmpty()) 0 else 12).dp
                )
            ),
            keyboardActions = KeyboardActions(onDone = onDone),
        )

        // The field is still drawn above this point; a query such as "ab" (length 2) only skips
        // the popup.
        if (searchQueryValue.text.length < MIN_SEARCH_QUERY_LENGTH) {
            return
        }
        // A null or empty list, or no connection, also leaves only the field on screen.
        if (suggestionList == null ||
            suggestionList.isEmpty() ||
            !hasInternetConnection.value
        ) {
            return
        }
        val sizeModifier = with(columnScope) {
            Modifier
                .background(Color.White)
                .exposedDropdownSize(true)
        }
        // dropdownHeight stays null until the first layout pass writes it, and until then the
        // popup has no height cap.
        val dropdownModifier = dropdownHeight.value?.let { sizeModifier.heightIn(max = it) } ?: sizeModifier

        // A query made of digits only does not open the suggestions
        val expanded = !searchQueryValue.text.matches(NUMBERS_ONLY_REGEX) && isExpanded.value

        // Dismiss requests do nothing, so a tap outside keeps the popup open; it closes only when
        // isExpanded turns false or the query stops meeting the conditions above.
        val onDismissRequest = remember { {} }

        val suggestionItems: LazyListScope.() -> Unit = remember(
            suggestionList,
            searchQueryValue,
            focusManager,
            keyboardController,
            onSuggestionChosen
        ) {
            {
                // Keyed on the list and query, so the item lambdas are rebuilt whenever either
                // changes.
                items(suggestionList.orEmpty()) { response ->
                    DropdownMenuItem(
                        text = { Text(text = response.suggestion.orEmpty()) },
                        onClick = remember(focusManager, keyboardController, onSuggestionChosen, response) {
                            {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                isExpanded.value = false
                                // A suggestion with a null text is passed on as an empty string.
                                onSuggestionChosen(response.suggestion.orEmpty())
                            }
                        }
                    )
                }
            }
        }

        // The popup is not focusable, so the text field keeps focus and the keyboard stays usable
        // while suggestions are shown.
        DropdownMenuNoPaddingVertical(
            expanded,
            onDismissRequest = onDismissRequest,
            dropdownModifier,
            offset = DpOffset(0.dp, 0.dp),
            PopupProperties(focusable = false),
            0.dp,
            listOf(DropdownMenuPrefferedPosition.BOTTOM),
            content = suggestionItems
        )
    }

    private companion object {
        /**
         * Shortest query length, in characters, that can show the suggestions popup.
         */
        const val MIN_SEARCH_QUERY_LENGTH = 3
    }
}
