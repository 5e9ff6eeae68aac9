/*
 * Renders one matching table as a tappable blue tile on the debug screen and, when tapped, pushes
 * a database viewer screen for that table onto the navigator. The instance holds the navigator,
 * invoking it as a composable draws the tile, and the click handler passes the table to a
 * companion helper that builds the destination from the table's name.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.DebugLabelStyle as debugLabelStyle

class MatchingTableItem(private val navigator: HurtNavigator) {
    /**
     * Each call draws one tile for the given table, and that table is captured by the click
     * lambda.
     */
    @Composable
    operator fun invoke(table: DebugTabQueriesViewModel.MatchingTable) {
        // The outer 1dp padding sits outside the background and leaves a gap between tiles. The
        // inner 4dp padding comes before clickable, so taps register only inside that inset area.
        Box(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxWidth()
                .height(65.dp)
                .background(blue, RoundedCornerShape(3.dp))
                .padding(4.dp)
                .clickable {
                    navigateToTable(navigator, table)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The column fills the box and centres the label both ways, so the box's TopStart
            // alignment has no visible effect.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = table.name, style = debugLabelStyle)
            }
        }
    }

    companion object {
        // Opens the selected table in the database viewer
        private fun navigateToTable(
            navigator: HurtNavigator,
            table: DebugTabQueriesViewModel.MatchingTable
        ) {
            navigator.push(DebugDatabaseViewerScreen(table.name))
        }
    }
}
