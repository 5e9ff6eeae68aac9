/*
 * Shows two default-styled tabs whose selection lives in remembered int state, starting at tab1.
 * The tab callback writes the tapped index back, so Tabs recomposes with that selection.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.components.tabs.Tabs

@Composable
fun LazyItemScope.MockTabsSelectableItem() {
    val state = remember { mutableIntStateOf(0) }
    val tabs = listOf(
        Tab(name = "tab1"),
        Tab(name = "tab2")
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Reading state.intValue here makes this item recompose each time the callback changes the
        // index.
        Tabs(
            tabs = tabs,
            selected = state.intValue,
            onTabSelected = { _, index ->
                state.intValue = index
            }
        )
    }
}
