/*
 * Draws a coloured grid cell that shows "RebootAt" above the server's lastTimeBoot from the shared
 * state, with a UTC suffix. It is read from the State during composition, so it refreshes when the
 * state changes.
 */
package pl.lanrator.ui.screens.clock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean

private class ClockScreenRebootItem(
    private val color: Color,
    private val state: State<ClockScreenViewModel.State>,
) {
    @Composable
    fun LazyGridItemScope.Item() {
        // Padding before background leaves a 1dp uncoloured border, which separates this cell from
        // its neighbours.
        Box(
            modifier = Modifier.padding(1.dp).background(color),
            contentAlignment = Alignment.Center,
        ) {
            // The "\n" puts the label and the time on two lines, and TextAlign.Center centres both
            // lines. copy keeps the H5 style but overrides its weight.
            Text(
                "RebootAt\n${state.value.server.lastTimeBoot.asTimeAndDateIfNeeded()} UTC",
                style = styleH5Clean.copy(fontWeight = FontWeight.Normal, textAlign = TextAlign.Center),
            )
        }
    }
}
