/*
 * Builds a debug table that scrolls both ways: a Box scrolling horizontally wraps a LazyColumn
 * scrolling vertically, and the caller's content adds rows through a DebugTableScope. Every scope
 * created gets the same width map, so rows can share one set of column widths.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun DebugTable(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    scrollState: ScrollState = rememberScrollState(),
    content: DebugTableScope.() -> Unit,
) {
    // Remembered so the map lasts across recompositions; as a snapshot state map, changes to it
    // recompose whatever reads it.
    val widths = remember { mutableStateMapOf<Int, Int>() }

    Box(
        modifier
            .then(Modifier.horizontalScroll(scrollState)),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            state = state,
        ) {
            // The LazyColumn may run this lambda again, which builds a new scope each time, but
            // all scopes wrap the same widths map.
            content(DebugTableScope(this, widths))
        }
    }
}
