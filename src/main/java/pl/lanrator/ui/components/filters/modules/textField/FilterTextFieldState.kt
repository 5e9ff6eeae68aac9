/*
 * Holds the state of a text-field filter (items, current suggestions, typed selection text and
 * display options) and renders an item's label with the typed text in bold. annotatedName turns an
 * item into text with mapName, may strip leading zeroes from the typed text, then splits the label
 * on that text and rebuilds it so that only the first match is styled. equals and hashCode are
 * written by hand over every constructor property, including the private flags and the
 * function-typed ones.
 */
package pl.lanrator.ui.components.filters.modules.textField

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.theme.SpanBold as spanBold
import java.util.UUID

/**
 * The default ignoreLeadingZeroesCheck is true only when ignoreLeadingZeroes is set and the string
 * has some character other than '0'. So "000" is left as typed, while "007" is passed to
 * withoutLeadingZeroes.
 */
data class FilterTextFieldState<T>(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: List<FilterTextFieldItem<T>> = listOf(),
    override val selection: List<Any> = listOf(),
    override val tags: List<FilterTag> = listOf(),
    val selectionText: String = "",
    val suggestions: List<FilterTextFieldItem<T>> = listOf(),
    private val filterSuggestions: Boolean = true,
    val mapName: (data: T) -> String = { it.toString() },
    val mapIcon: (data: T) -> Any? = { null },
    val hint: String? = null,
    private val ignoreLeadingZeroes: Boolean = false,
    val ignoreLeadingZeroesCheck: String.() -> Boolean = { ignoreLeadingZeroes && any { it != '0' } },
    val allowNotBlankNotSelectedAsValidState: Boolean = false,
    val showClearButtonWhenFocused: Boolean = false,
    val suggestionsOnLostFocus: Boolean = false,
) : FilterState {

    fun annotatedName(data: T): AnnotatedString {
        val name = mapName(data)

        return buildAnnotatedString {
            var highlightText = selectionText
            // The check runs on the typed selection text, not on the label, so only the
            // searched-for text loses its zeroes.
            if (ignoreLeadingZeroesCheck(highlightText)) {
                highlightText = highlightText.withoutLeadingZeroes()
            }

            // Splitting on an empty string would cut the label into single characters, so empty
            // text appends the label unchanged.
            if (highlightText.isEmpty()) {
                append(name)
            } else {
                // A marker is put in front of the name and stripped again from the first chunk
                ("\u2654\u2654\u2654\u2654" + name)
                    .split(highlightText)
                    .forEachIndexed { index, textChunk ->
                        when (index) {
                            // The first chunk is the label text before the first match, or the
                            // whole label when the typed text never occurs. Matching is
                            // case-sensitive.
                            0 -> append(textChunk.removePrefix("\u2654\u2654\u2654\u2654"))
                            // Example with label "abcab" and text "ab": the chunks are marker, "c"
                            // and "". Index 0 appends nothing, index 1 appends bold "ab" then "c",
                            // and index 2 appends plain "ab".
                            1 -> {
                                withStyle(spanBold) { append(highlightText) }
                                append(textChunk)
                            }
                            else -> append(highlightText + textChunk)
                        }
                    }
            }
        }
    }

    // The lambdas mapName, mapIcon and ignoreLeadingZeroesCheck are compared with their own
    // equals, so states built with different lambda instances may differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection means states with different T compare equal when every property
        // matches.
        if (other !is FilterTextFieldState<*>) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (data != other.data) return false
        if (selection != other.selection) return false
        if (tags != other.tags) return false
        if (selectionText != other.selectionText) return false
        if (suggestions != other.suggestions) return false
        if (filterSuggestions != other.filterSuggestions) return false
        if (mapName != other.mapName) return false
        if (mapIcon != other.mapIcon) return false
        if (hint != other.hint) return false
        if (ignoreLeadingZeroes != other.ignoreLeadingZeroes) return false
        if (ignoreLeadingZeroesCheck != other.ignoreLeadingZeroesCheck) return false
        if (allowNotBlankNotSelectedAsValidState != other.allowNotBlankNotSelectedAsValidState) return false
        if (showClearButtonWhenFocused != other.showClearButtonWhenFocused) return false
        return suggestionsOnLostFocus == other.suggestionsOnLostFocus
    }

    // Uses the same properties in the same order as equals, combined with the multiplier 31. A
    // null hint contributes 0.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + selectionText.hashCode()
        result = 31 * result + suggestions.hashCode()
        result = 31 * result + filterSuggestions.hashCode()
        result = 31 * result + mapName.hashCode()
        result = 31 * result + mapIcon.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + ignoreLeadingZeroes.hashCode()
        result = 31 * result + ignoreLeadingZeroesCheck.hashCode()
        result = 31 * result + allowNotBlankNotSelectedAsValidState.hashCode()
        result = 31 * result + showClearButtonWhenFocused.hashCode()
        result = 31 * result + suggestionsOnLostFocus.hashCode()
        return result
    }
}
