/*
 * Shows five labelled copies of a demo tab row, one per OutOfBoundsBehaviour passed into
 * TabsDefaults.options. Each copy keeps its own list of numbers, initially 1 to 5, and renders one
 * Tab per number. Its buttons remove, append, reset or change those numbers. This code never trims
 * selectedIndex when the list shrinks, so an index past the end reaches Tabs unchanged, and the
 * index only moves when onTabSelected reports a new value.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.tabs.OutOfBoundsBehaviour
import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.components.tabs.Tabs
import pl.lanrator.ui.components.tabs.TabsDefaults
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun LazyItemScope.OutOfBoundsBehaviourItem() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = "OutOfBoundsBehaviour.SelectLast", style = styleH4Clean)
        MockDynamicTabs(OutOfBoundsBehaviour.SelectLast)

        Text(text = "OutOfBoundsBehaviour.SelectFirst", style = styleH4Clean)
        MockDynamicTabs(OutOfBoundsBehaviour.SelectFirst)

        Text(text = "OutOfBoundsBehaviour.SelectIndex(2)", style = styleH4Clean)
        // Position 2 of the initial list holds the number 3, so this targets the tab named "3".
        MockDynamicTabs(OutOfBoundsBehaviour.SelectIndex(2))

        Text(text = "OutOfBoundsBehaviour.SelectTab(Tab(\"2\"))", style = styleH4Clean)
        MockDynamicTabs(OutOfBoundsBehaviour.SelectTab(Tab("2")))

        Text(text = "OutOfBoundsBehaviour.DoNothing", style = styleH4Clean)
        MockDynamicTabs(OutOfBoundsBehaviour.DoNothing)

    }
}

@Composable
private fun MockDynamicTabs(behaviour: OutOfBoundsBehaviour) {
    // Each MockDynamicTabs call remembers its own index and list, so changes in one section do not
    // affect the others.
    var selectedIndex by remember { mutableIntStateOf(0) }
    val items = remember { (1..5).toList().toMutableStateList() }

    // The Tab list is rebuilt from items on every recomposition. For example, removing the last of
    // five tabs while index 4 is selected leaves indices 0..3.
    val tabs = items.map { item ->
        Tab(name = "$item")
    }

    Column(verticalArrangement = Arrangement.Top) {
        Tabs(
            tabs = tabs,
            selected = selectedIndex,
            onTabSelected = { _, index ->
                selectedIndex = index
            },
            options = TabsDefaults.options(outOfBoundsBehaviour = behaviour),
        )
        Spacer(Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The isNotEmpty guard is needed because removeAt(lastIndex) on an empty list would be
            // removeAt(-1) and throw.
            HurtButton(
                onClick = { if (items.isNotEmpty()) items.removeAt(items.lastIndex) }, // remove the last tab
                modifier = Modifier.weight(1f)
            ) {
                Text("Remove last")
            }
            // The index is reset along with the list, because refilling the list alone would keep
            // a stale selection.
            HurtButton(
                onClick = {
                    items.clear()
                    items.addAll(1..5)
                    selectedIndex = 0
                }, // reset
                modifier = Modifier.weight(1f)
            ) {
                Text("Reset everything")
            }
            // Appends the last number plus one: [1, 2, 3] gains 4, and an empty list restarts at
            // 1.
            HurtButton(
                onClick = { items.add((items.lastOrNull() ?: 0) + 1) }, // append the next number
                modifier = Modifier.weight(1f)
            ) {
                Text("Append your")
            }
            // Does nothing while the selection is out of range; otherwise, for example, index 1
            // holding 2 becomes 12.
            HurtButton(
                onClick = { if (selectedIndex in items.indices) items[selectedIndex] += 10 }, // +10 to the selected tab's number
                modifier = Modifier.weight(1f)
            ) {
                Text("+10 at idx")
            }
        }
    }
}
