/*
 * Draws a grid cell labelled "Running", centred on the colour passed in. Item is a
 * LazyGridItemScope extension, so it works only inside a lazy grid item.
 */
package pl.lanrator.ui.screens.clock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

private class ClockScreenRunningItem(private val color: Color) {
    @Composable
    fun LazyGridItemScope.Item() {
        // Padding is applied before background, so a 1dp uncoloured margin separates this cell
        // from adjacent cells.
        Box(
            modifier = Modifier.padding(1.dp).background(color),
            contentAlignment = Alignment.Center,
        ) {
            Text("Running", style = styleH4Clean)
        }
    }
}
