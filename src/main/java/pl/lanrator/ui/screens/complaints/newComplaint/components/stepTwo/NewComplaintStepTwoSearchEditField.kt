/*
 * Shows a searchable drop-down field for any item type and keeps its visible text in step with the
 * current selection, the typed text and whether the soft keyboard is open. The composable holds
 * the local state (shown text, selected label, focus, clear-icon visibility, drop-down height and
 * margin) and hands all of it, with the callbacks, to NewComplaintStepTwoSearchEditFieldContent,
 * which runs inside the ExposedDropdownMenuBox scope. Effects keyed on the inputs recompute the
 * text, cursor, expansion and clear icon when those inputs change, and scrolling of the list is
 * reported to the caller as the first visible index.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.getWindowBounds
import pl.lanrator.ui.base.keyboardAsState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> NewComplaintStepTwoSearchEditField(
    items: List<T>,
    textData: String,
    selection: T? = null,
    mapToString: (Context, T?) -> String,
    hint: String,
    onTextChange: (String) -> Unit = {},
    onItemSelected: (T?) -> Unit = {},
    searchEnabled: Boolean = false,
    enabled: Boolean = true,
    options: KeyboardOptions = KeyboardOptions.Default,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit = {},
    ellipsisIsEnabled: Boolean = false,
    isError: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onScrollingItems: ((Int) -> Unit)? = null
) {

    val density = LocalDensity.current
    val view = LocalView.current.rootView
    val rootViewBounds = view.getWindowBounds()
    // Window height in dp, taken from the root view's bounds; the content receives only its raw
    // float value.
    val rootViewHeight = with(density) { (rootViewBounds.bottom - rootViewBounds.top).toDp() }
    val dropDownMaxHeight = remember { mutableStateOf<Dp?>(null) }
    val horizontalMargin = remember { mutableStateOf(16.dp) }
    val focusManager = LocalFocusManager.current
    val searchFieldFocused = remember { mutableStateOf(false) }
    val clearIconVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardIsShown by keyboardAsState()
    val dropdownColumnScrollState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on selection, so a new selection rebuilds the label; a null selection gives an empty
    // label.
    val selected = remember(selection) { mutableStateOf(TextFieldValue(selection?.let { mapToString(context, it) }.orEmpty())) }
    // Holds both the shown text and its cursor; it starts empty and the effect below fills it.
    val text = remember { mutableStateOf(TextFieldValue("")) }

    // Shows the selected item's label (or the typed text while the keyboard is open)
    LaunchedEffect(
        textData,
        selection,
        keyboardIsShown
    ) {
        text.value = text.value.copy(
            text = if (selection != null) {
                // With a selection, its label is shown, falling back to textData only when the
                // label is blank.
                selected.value.text.ifBlank { textData }
            } else {
                // Without a selection the field is cleared once the keyboard hides, so unfinished
                // search text does not stay on screen.
                if (keyboardIsShown) textData else ""
            }
        )
    }

    // Moves the cursor to the end once the keyboard is hidden
    LaunchedEffect(key1 = keyboardIsShown) {
        if (!keyboardIsShown) {
            // A collapsed range at the text length puts the cursor after the last character, e.g.
            // text "abc" gives TextRange(3).
            text.value = text.value.copy(selection = TextRange(text.value.text.length))
        }
    }

    // Focus drives expansion: gaining focus opens the menu and losing it closes it; the first run
    // reports false.
    LaunchedEffect(searchFieldFocused.value) {
        onExpandedChange(searchFieldFocused.value)
    }

    LaunchedEffect(
        expanded,
        selection,
        keyboardIsShown,
        text.value.text,
        searchEnabled
    ) {
        // The clear icon needs search enabled and a selection, plus either the field being neither
        // focused nor expanded, or the keyboard being hidden.
        clearIconVisible.value = searchEnabled && selection != null && (!(searchFieldFocused.value || expanded) || !keyboardIsShown)
    }

    // derivedStateOf lets the effect restart only when the index changes, not on every pixel of
    // scrolling.
    val firstVisibleItemIndex by remember { derivedStateOf { dropdownColumnScrollState.firstVisibleItemIndex } }
    LaunchedEffect(
        firstVisibleItemIndex
    ) {
        onScrollingItems?.invoke(firstVisibleItemIndex)
    }

    ExposedDropdownMenuBox(
        modifier = Modifier.fillMaxWidth(),
        expanded = expanded,
        onExpandedChange = { onExpandedChange(!expanded) }
    ) {
        // The content takes items and selections as untyped values, so the lambdas here cast them
        // back to T.
        NewComplaintStepTwoSearchEditFieldContent(
            density,
            rootViewHeight.value,
            text,
            enabled,
            onTextChange,
            { onItemSelected(it as T?) },
            expanded,
            onExpandedChange,
            keyboardController,
            scope,
            dropdownColumnScrollState,
            hint,
            searchEnabled,
            focusRequester,
            options,
            onFocusChanged,
            isError,
            ellipsisIsEnabled,
            items,
            { c, item -> mapToString(c, item as T) },
            context,
            textData,
            selection,
            selected,
            focusManager,
            horizontalMargin,
            dropDownMaxHeight,
            clearIconVisible,
            searchFieldFocused
        )(this)
    }
}
