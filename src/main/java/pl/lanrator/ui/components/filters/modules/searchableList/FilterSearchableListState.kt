/*
 * Holds the state of a searchable-list filter: its items, the current selection, the text the user
 * typed, the suggestions and lambdas that map items to names, icons and a selection summary. All
 * properties are vals. annotatedName builds an item's display text with the first case-insensitive
 * match of the typed text in bold. It calls selectedPart to take the matched text from the item's
 * own name, so the item's casing is kept.
 */
package pl.lanrator.ui.components.filters.modules.searchableList

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import java.util.UUID
import pl.lanrator.R
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.theme.SpanBold as spanBold

data class FilterSearchableListState<T> constructor(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: List<FilterSearchableListItem<T>> = emptyList(),
    override val selection: List<T> = emptyList(),
    override val tags: List<FilterTag> = emptyList(),
    val selectionText: String = "",
    private val selectionTextTypedByUser: String = "",
    val suggestions: List<FilterSearchableListItem<T>> = data,
    val mapName: (T) -> String = { "$it" },
    val mapIcon: (T) -> Any? = { null },
    val multiselect: Boolean = true,
    val hint: String = "",
    val mapUserSelectionText: (Int, String) -> String = { count, lastSelectedName ->
        if (multiselect) {
            // In multiselect mode, zero selected items gives an empty summary and any other count
            // gives a plural resource string. Single-select mode shows the last selected name
            // instead.
            if (count == 0) {
                ""
            } else {
                // The Context is looked up from the global Koin container each time the lambda
                // runs.
                globalKoin
                    .get<Context>()
                    .resources.getQuantityString(
                        R.plurals.filters_items_chosen,
                        count,
                        count.toString()
                    )
            }
        } else lastSelectedName
    },
) : FilterState {
    // Example: typed "an" and name "Banana" split into ["B", "", "a"] after the prefix is removed.
    // The result is "B", then a bold "an", then "ana".
    fun annotatedName(item: T): AnnotatedString {
        val content = mapName(item)
        return buildAnnotatedString {
            if (selectionTextTypedByUser.isEmpty()) {
                append(content)
            } else {
                // Every part after the first follows a case-insensitive match of the typed text
                val split = ("\u2654\u2654\u2654\u2654" + content).split(selectionTextTypedByUser, ignoreCase = true)
                // Only the first part carries the four-character prefix, so removing it here gives
                // back the text before the first match.
                split.take(1).forEach { append(it.removePrefix("\u2654\u2654\u2654\u2654")) }
                split.drop(1).take(1).forEach { part ->
                    withStyle(spanBold) {
                        // Only the first match is bolded; every later match is appended in plain
                        // style.
                        append(selectedPart(content))
                    }
                    append(part)
                }
                split.drop(2).forEach { part ->
                    append(selectedPart(content) + part)
                }
            }
        }
    }

    private fun selectedPart(name: String): String {
        val startIndex = name.indexOf(selectionTextTypedByUser, ignoreCase = true)
        val endOfSubstring = selectionTextTypedByUser.length + startIndex
        // If the typed text has zero length, the end index falls back to the end of the name.
        return name.substring(startIndex, if (endOfSubstring <= startIndex) name.length else endOfSubstring)
    }
}
