/*
 * Shows a dropdown of basket sort choices, anchored to a full-width spacer inside an exposed
 * dropdown box. The caller owns the expanded flag, and every dismissal path reports false back to
 * it. The highlighted option is held in local state and refreshed from the filters each time the
 * flag changes. A click writes the chosen sort to the filters only when they are BasketFilters,
 * then closes the menu.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import pl.lanrator.data.basket.api.CartList
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.screens.basket.components.header.search.BasketSortSingleItem
import pl.lanrator.ui.screens.basket.components.header.search.SortOptions
import pl.lanrator.ui.screens.basket.filters.BasketFilters
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.White as white

import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BasketHeaderSortWindow(
    sortExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    filters: Filters<*, *> = remember { Filters.empty() }
) {
    // The box's requested value is ignored and false is always passed on, so tapping the anchor
    // can only close the menu; opening must come from the caller.
    ExposedDropdownMenuBox(
        expanded = sortExpanded,
        onExpandedChange = { onExpandedChange(false) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // The spacer has no height of its own and acts only as the anchor, so
        // exposedDropdownSize(true) gives the menu the anchor's padded width.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .menuAnchor()
        )

        // Stays dateAdded until the effect runs; the effect uses the same fallback when the
        // filters are not BasketFilters or getSortBy returns null.
        var selected by remember { mutableStateOf(CartList.Sort.dateAdded) }

        // Re-read the current sort from the filters whenever the menu is opened or closed
        LaunchedEffect(sortExpanded) {
            selected = (filters as? BasketFilters)?.getSortBy() ?: CartList.Sort.dateAdded
        }

        // Positional arguments are the expanded flag, the dismiss callback and the modifier; the
        // zero offset places the menu directly under the anchor.
        DropdownMenuNoPaddingVertical(
            sortExpanded,
            { onExpandedChange(false) },
            Modifier
                .exposedDropdownSize(true)
                .border(1.dp, lightGray, RoundedCornerShape(12.dp))
                .background(white, RoundedCornerShape(12.dp)),
            DpOffset(0.dp, 0.dp),
            elevation = 1.dp
        ) {
            // One row per SortOptions entry; a row is highlighted when its sort equals selected,
            // which a click does not change directly.
            items(SortOptions.entries) { options ->

                val onClick = remember(filters, options.ordinal, onExpandedChange) { {
                    (filters as? BasketFilters)?.setSortBy(options.sort);
                    // Closing flips sortExpanded, which reruns the effect above so selected picks
                    // up the sort just written.
                    onExpandedChange(false)
                } }

                // onClick is remembered per filters, option ordinal and callback, so each row
                // keeps the same lambda across recompositions until one of these changes.
                DropdownMenuItem(
                    text = {
                        BasketSortSingleItem(
                            item = options,
                            selected = selected == options.sort
                        )
                    },
                    onClick = onClick
                )
            }
        }
    }
}
