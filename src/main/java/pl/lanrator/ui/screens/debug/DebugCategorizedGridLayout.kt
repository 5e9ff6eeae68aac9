/*
 * Renders a map of named groups as one scrolling list, with each key as a sticky header and its
 * values in a three-column grid beneath it. When expandable is true, tapping a header flips that
 * key's membership in the expanded set through setExpanded, and a group whose key is absent shows
 * an empty item instead of its grid. The expanded set defaults to state remembered inside this
 * composable. A caller that supplies its own setExpanded must update expanded itself, or the
 * headers will not open or close.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * The default setExpanded writes to whichever expanded state is passed in, so a caller can hoist
 * only the state and keep the default toggle.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> DebugCategorizedGridLayout(
    items: Map<String, List<T>>,
    expandable: Boolean = false,
    expanded: MutableState<Set<String>> = remember { mutableStateOf(setOf()) },
    setExpanded: (String, Boolean) -> Unit = { key, isExpanded ->
        if (isExpanded)
            expanded.value = expanded.value + key
        else
            expanded.value = expanded.value - key
    },
    item: @Composable (T) -> Unit,
) {
    LazyColumn {
        // Headers follow the map's iteration order, and each entry adds one sticky header and one
        // item.
        items.entries.forEach { entry ->
            stickyHeader {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .clickableNoRipple(
                            enabled = expandable,
                            onClick = {
                                setExpanded(entry.key, !expanded.value.contains(entry.key))
                            }
                        )
                        .padding(top = 4.dp)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the displayed text is uppercased; expanded lookups still use the
                    // original key.
                    Text(text = entry.key.uppercase(), style = styleH4Clean)
                }
            }
            // With expandable false, every group shows its grid whatever the expanded set holds.
            if (expandable && !expanded.value.contains(entry.key)) {
                item { }
            }
            else {
                item {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        // a grid nested in the LazyColumn needs a bounded max height
                        modifier = Modifier.heightIn(max = 10000.dp)
                    ) {
                        // The caller's item composable draws each cell from entry.value[index].
                        items(entry.value.size) { index ->
                            item(entry.value[index])
                        }
                    }
                }
            }
        }
    }
}
