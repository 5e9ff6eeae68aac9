package pl.lanrator.ui.components.filters.modules.searchableList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.filterHeader

/**
 * Renders a searchable list filter as a header and a search field; while the field has focus the
 * entries matching the typed text are listed under it with checkboxes.
 */
class FilterSearchableListContent<T> : FilterContent<FilterSearchableListState<T>, FilterSearchableListBehavior<T>>() {

    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterSearchableListState<T>,
        behavior: FilterSearchableListBehavior<T>,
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
        layoutState.putInterval(1, "${state.id}.search")
        item(key = "${state.id}.search") {
            val focused = remember(state.id) { mutableStateOf(false) }
            val text = remember(state.id) { mutableStateOf(TextFieldValue("")) }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                HurtSearchEditField(
                    modifier = Modifier.padding(top = 8.dp),
                    // Unfocused, the field shows the summary of the chosen entries.
                    value = if (focused.value) text.value else TextFieldValue(state.selectionText),
                    onValueChange = {
                        text.value = it
                        scope.launch {
                            behavior.changeState(state, FilterSearchableListBehavior.ChangeText(it.text))
                        }
                    },
                    hint = state.hint,
                    onFocusChanged = { isFocused ->
                        focused.value = isFocused
                        if (isFocused) layoutState.requestScrollPosition(state.id)
                        onFocusChange(isFocused)
                    },
                )
                if (focused.value) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 300.dp)
                    ) {
                        if (state.suggestions.isEmpty()) {
                            item { FilterSearchableListItemContent() }
                        }
                        itemsIndexed(state.suggestions) { _, suggestion ->
                            DropdownMenuItem(
                                text = {
                                    HurtCheckbox(
                                        checked = suggestion.item in state.selection,
                                        onCheckedChange = { _: HurtCheckboxSource, checked: Boolean ->
                                            scope.launch {
                                                behavior.changeState(
                                                    state,
                                                    FilterSearchableListBehavior.ChangeSelection(suggestion, checked)
                                                )
                                            }
                                        },
                                        annotatedText = state.annotatedName(suggestion.item),
                                        enabled = suggestion.isEnabled,
                                    )
                                },
                                onClick = {},
                            )
                        }
                    }
                }
            }
        }
    }
}
