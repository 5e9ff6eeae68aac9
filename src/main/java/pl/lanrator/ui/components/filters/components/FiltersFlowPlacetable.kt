/*
 * Pairs one measured child with its placement offset and zero-based row index.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

data class FiltersFlowPlacetable(
    val placeable: Placeable,
    val offset: IntOffset,
    val row: Int,
)
