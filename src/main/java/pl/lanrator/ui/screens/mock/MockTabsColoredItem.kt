/*
 * Shows a sample row of four tabs, each giving Tabs its own selected color. The fourth tab also
 * sets its selected text to black over yellow. The selected index is kept in remembered state that
 * the tab callback writes, so Tabs recomposes with the new selection.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.components.tabs.Tabs
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Red as red

@Composable
fun LazyItemScope.MockTabsColoredItem() {
    // Starts at 0, so tab1 is selected on first composition, and remember keeps the index across
    // recompositions of this item.
    val state = remember { mutableIntStateOf(0) }
    // Colors match tabs by position, so colors[3], yellow, goes to tab4.
    val colors = listOf(black, blue, red, Color.Yellow)
    val tabs = listOf(
        Tab(name = "tab1", overrideSelectedColor = colors[0]),
        Tab(name = "tab2", overrideSelectedColor = colors[1]),
        Tab(name = "tab3", overrideSelectedColor = colors[2]),
        Tab(name = "tab4", overrideSelectedColor = colors[3], overrideSelectedTextColor = black)
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The callback ignores its first argument and stores only the index it receives.
        Tabs(
            tabs = tabs,
            selected = state.intValue,
            onTabSelected = { _, index ->
                state.intValue = index
            }
        )
    }
}
