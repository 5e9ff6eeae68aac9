package pl.lanrator.ui.components.filters.modules.textField

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.filterHeader
import pl.lanrator.ui.components.filters.modules.textField.components.FilterTextSuggestionContent

/**
 * Renders a text filter as a header and a text field; while the field has focus and text is typed,
 * the matching suggestions are listed under it.
 */
class FilterTextFieldContent<T> : FilterContent<FilterTextFieldState<T>, FilterTextFieldBehavior<T>>() {

    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterTextFieldState<T>,
        behavior: FilterTextFieldBehavior<T>,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit
    ) = filterHeader(
        parentScope,
        state = state,
        behavior = behavior,
        layoutState = layoutState,
        showBottomLine = showBottomLine,
    ) {
        layoutState.putInterval(1, "${state.id}.text")
        item(key = "${state.id}.text") {
            val focused = remember(state.id) { mutableStateOf(false) }
            val text = remember(state.id) { mutableStateOf(TextFieldValue(state.selectionText)) }
            // The field follows the state's text when it changes elsewhere (a picked suggestion,
            // a removed tag, a cleared filter).
            LaunchedEffect(state.selectionText) {
                if (text.value.text != state.selectionText) {
                    text.value = TextFieldValue(state.selectionText, TextRange(state.selectionText.length))
                }
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                HurtSearchEditField(
                    modifier = Modifier.padding(top = 8.dp),
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        scope.launch {
                            behavior.changeState(state, FilterTextFieldBehavior.ChangeTextSelection(it.text))
                        }
                    },
                    hint = state.hint,
                    onFocusChanged = { isFocused ->
                        focused.value = isFocused
                        if (isFocused) layoutState.requestScrollPosition(state.id)
                        onFocusChange(isFocused)
                    },
                )
                if (focused.value && state.selectionText.length > 1) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 300.dp)
                    ) {
                        if (state.suggestions.isEmpty()) {
                            item { FilterNotFoundMenuItem() }
                        }
                        itemsIndexed(state.suggestions) { _, suggestion ->
                            FilterTextSuggestionContent(state, suggestion) { picked ->
                                scope.launch {
                                    behavior.changeState(
                                        state,
                                        FilterTextFieldBehavior.ChangeSuggestionSelection(picked, strict = true)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
