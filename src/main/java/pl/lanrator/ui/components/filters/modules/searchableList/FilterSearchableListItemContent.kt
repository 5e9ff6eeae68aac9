/*
 * Shows one inert dropdown row in a lazy list, carrying the not-found message.
 */
package pl.lanrator.ui.components.filters.modules.searchableList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.FilterSearchableListItemContent(){
    // Clicking the row does nothing.
    DropdownMenuItem(
        text = {
            FilterSearchableListNotFoundText()},
        onClick = {},
    )
}
