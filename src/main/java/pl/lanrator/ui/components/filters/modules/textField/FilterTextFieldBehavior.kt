/*
 * Decides when a text-search filter state is valid, and turns typed text, a picked suggestion or a
 * removed tag into a new state. Each change copies the current state and passes the copy to
 * method.updateState rather than mutating it. Typed text and picked suggestions both refresh the
 * suggestion list by a case-insensitive substring match on each item's mapped name.
 */
package pl.lanrator.ui.components.filters.modules.textField

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterCount
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.withoutLeadingZeroes

open class FilterTextFieldBehavior<T> : FilterBehavior<FilterTextFieldState<T>>() {
    override suspend fun isStateValid(state: FilterTextFieldState<T>, count: FilterCount): Boolean {
        // Cases are checked in order: blank text is valid even if a selection remains, and text
        // with no selection is valid only when allowNotBlankNotSelectedAsValidState is set.
        return when {
            // no text value in search field
            state.selectionText.isBlank() -> true
            // accepted value typed into search and confirmed as selection
            state.selection.isNotEmpty() -> true
            // accepted value typed into search, that might not fully match selected suggestion
            state.allowNotBlankNotSelectedAsValidState &&
                    state.selectionText.isNotBlank() &&
                    state.selection.isEmpty() -> true

            else -> false
        }
    }

    /**
     * Because change is typed Any, ChangeSuggestionSelection is handled here even though it is not
     * a Change; any other type is ignored.
     */
    open suspend fun changeState(state: FilterTextFieldState<T>, change: Any) {
        when (change) {
            is ChangeTextSelection -> {
                // Suggestions need at least two characters: "a" gives an empty list, while "ab"
                // filters the data.
                val suggestions = if (change.text.length > 1)
                    getSuggestions(state = state, change.text) else emptyList()
                method.updateState(
                    state.copy(
                        selection = if (state.suggestionsOnLostFocus && change.text.isNotEmpty()) {
                            listOfNotNull(filterId(change.text))
                        } else {
                            emptyList<Any>()
                        },
                        tags = if (state.suggestionsOnLostFocus && change.text.isNotEmpty()) {
                            listOf(FilterTag(change.text, filterId(change.text)))
                        } else {
                            emptyList()
                        },
                        selectionText = change.text,
                        suggestions = suggestions,
                    )
                )
            }

            is ChangeSuggestionSelection<*> -> {
                // Selection, tag and text are set together, and suggestions are recomputed from
                // the picked name.
                method.updateState(
                    state.copy(
                        selection = listOfNotNull(filterId(change.suggestion)),
                        tags = listOf(
                            FilterTag(
                                change.suggestion.item as Any,
                                filterId(change.suggestion)
                            )
                        ),
                        selectionText = change.suggestion.name,
                        suggestions = getSuggestions(state = state, change.suggestion.name),
                    )
                )
            }
        }
    }

    override suspend fun removeTag(state: FilterTextFieldState<T>, tag: FilterTag) {
        if (tag.filterId != state.id) return
        // A tag is removed if its id is selected or if its item equals the typed text, and the
        // text is cleared.
        if (state.selection.contains(tag.id) || tag.item == state.selectionText) {
            method.updateState(
                state.copy(
                    selection = state.selection.minus(tag.id),
                    tags = state.tags.minus(tag),
                    selectionText = "",
                )
            )
        }
    }

    private fun getSuggestions(state: FilterTextFieldState<T>, text: String) =
        state.data.filter {
            val mapName = state.mapName(it.item)
            with(
                mapName,
                {
                    // When ignoreLeadingZeroesCheck is true, the query is passed through
                    // withoutLeadingZeroes before matching.
                    contains(
                        if (state.ignoreLeadingZeroesCheck(text)) text.withoutLeadingZeroes() else text,
                        ignoreCase = true
                    )
                })
        }

    class ChangeSuggestionSelection<T>(val suggestion: FilterTextFieldItem<T>, strict: Boolean)

    sealed class Change

    data class ChangeTextSelection(val text: String) : Change()
}
