/*
 * Holds the settings of a header search control: the query hint, starting query, icon resource and
 * tint, plus optional callbacks for search, delete, focus changes and visibility changes. The one
 * derived value, onSearchVisible, reads two of the callbacks and the private icon flag. equals,
 * hashCode and toString all cover the same thirteen constructor properties, so two instances match
 * only when every value and every callback object matches.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray as gray

class HeaderSearch(
    val onSearchSimpleClick: (() -> Unit)? = null,
    val onSearch: ((TextFieldValue) -> Unit)? = null,
    val onDelete: (() -> Unit)? = null,
    val deletePhraseOnCancelClick: Boolean = false,
    private val iconVisible: Boolean = true,
    val initSearchVisible: Boolean = false,
    val iconTint: Color = gray,
    val queryValue: TextFieldValue = TextFieldValue(""),
    val onSearchFocusableChange: ((Boolean) -> Unit)? = null,
    val onSearchVisibleChange: ((Boolean) -> Unit)? = null,
    val queryHint: String,
    val shortenedSearch: Boolean = false,
    val searchIcon: Int = R.drawable.icon_search,
) {
    /**
     * Computed on each read and not stored, so it takes no part in equals. It is true only when
     * the icon is enabled and at least one search callback is set: iconVisible = true with both
     * onSearchSimpleClick and onSearch null gives false.
     */
    val onSearchVisible
        get() = iconVisible && (onSearchSimpleClick != null || onSearch != null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderSearch) return false
        // Callbacks compare with their own equals, which for a lambda literal is identity, so two
        // configurations given separately written lambdas are unequal even if the lambdas do the
        // same thing.
        if (onSearchSimpleClick != other.onSearchSimpleClick) return false
        if (onSearch != other.onSearch) return false
        if (onDelete != other.onDelete) return false
        if (deletePhraseOnCancelClick != other.deletePhraseOnCancelClick) return false
        // iconVisible is private but still counts, so instances differing only in it compare
        // unequal.
        if (iconVisible != other.iconVisible) return false
        if (initSearchVisible != other.initSearchVisible) return false
        if (iconTint != other.iconTint) return false
        if (queryValue != other.queryValue) return false
        if (onSearchFocusableChange != other.onSearchFocusableChange) return false
        if (onSearchVisibleChange != other.onSearchVisibleChange) return false
        if (queryHint != other.queryHint) return false
        if (shortenedSearch != other.shortenedSearch) return false
        if (searchIcon != other.searchIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Absent callbacks add 0. Each step multiplies by 31 and adds the next field, wrapping on
        // Int overflow. The fields match those in equals, so equal instances hash alike.
        var result = onSearchSimpleClick?.hashCode() ?: 0
        result = 31 * result + (onSearch?.hashCode() ?: 0)
        result = 31 * result + (onDelete?.hashCode() ?: 0)
        result = 31 * result + deletePhraseOnCancelClick.hashCode()
        result = 31 * result + iconVisible.hashCode()
        result = 31 * result + initSearchVisible.hashCode()
        result = 31 * result + iconTint.hashCode()
        result = 31 * result + queryValue.hashCode()
        result = 31 * result + (onSearchFocusableChange?.hashCode() ?: 0)
        result = 31 * result + (onSearchVisibleChange?.hashCode() ?: 0)
        result = 31 * result + queryHint.hashCode()
        result = 31 * result + shortenedSearch.hashCode()
        result = 31 * result + searchIcon.hashCode()
        return result
    }

    override fun toString(): String {
        // The private iconVisible is printed too; callbacks print as their default object text.
        return "HeaderSearch(onSearchSimpleClick=$onSearchSimpleClick, onSearch=$onSearch, onDelete=$onDelete, deletePhraseOnCancelClick=$deletePhraseOnCancelClick, iconVisible=$iconVisible, initSearchVisible=$initSearchVisible, iconTint=$iconTint, queryValue=$queryValue, onSearchFocusableChange=$onSearchFocusableChange, onSearchVisibleChange=$onSearchVisibleChange, queryHint=$queryHint, shortenedSearch=$shortenedSearch, searchIcon=$searchIcon)"
    }
}
