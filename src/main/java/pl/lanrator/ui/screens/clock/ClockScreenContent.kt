/*
 * Renders a clock comparison screen as a six-column lazy grid built from the view model's state. A
 * full-width title and server line come first, then a header row of three two-column cells. Then
 * come a "Running" and a "Local" section, each with a full-width label and three cells for device
 * time, correction and corrected time. All cells read the same collected state, so each new state
 * value recomposes the whole grid.
 */
package pl.lanrator.ui.screens.clock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.theme.MainGreen

internal class ClockScreenContent(
    private val screen: ClockScreen
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val viewModel = koinHurtModel<ClockScreenViewModel>()
        // Collecting the state flow as Compose state makes every emission recompose the grid.
        val state = viewModel.state.collectAsState()
        // The two tints tell the Running section (10% alpha) apart from the Local section (20%
        // alpha).
        val green01 = MainGreen.copy(alpha = 0.1f)
        val green02 = MainGreen.copy(alpha = 0.2f)

        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.padding(paddingValues).padding(16.dp)
        ) {
            item(span = { GridItemSpan(6) }) {
                Text(text = "Clock")
            }
            item(span = { GridItemSpan(6) }) {
                Text(text = "Server: ${state.value.server}")
            }

            // Column headers, two of six columns each
            items(listOf("Device", "Correction", "Corrected"), span = { GridItemSpan(2) }) { item ->
                ClockCell(text = item, background = MainGreen)
            }

            item(span = { GridItemSpan(6) }) {
                ClockCell(text = "Running", background = green01)
            }
            // Copied into a local so Kotlin can smart-cast it to non-null in the else branch; the
            // middle cell's toString shows the text null instead.
            val correctionRunning = state.value.server.correctionRunning
            val running = listOf(
                state.value.timeRunning.toString(),
                state.value.server.correctionRunning.toString(),
                if (correctionRunning == null) {
                    "N/A"
                } else {
                    (correctionRunning + state.value.timeRunning).asTimeAndDateIfNeeded() + " UTC"
                }
            )
            // These three values fill one row under the Device, Correction and Corrected headers.
            items(running, span = { GridItemSpan(2) }) { item ->
                ClockCell(text = item, background = green01)
            }

            item(span = { GridItemSpan(6) }) {
                ClockCell(text = "Local", background = green02)
            }
            val correctionLocal = state.value.server.correctionLocal
            val local = listOf(
                state.value.timeLocal.asTimeAndDateIfNeeded() + " UTC",
                state.value.server.correctionLocal.toString(),
                if (correctionLocal == null) {
                    "N/A"
                } else {
                    (correctionLocal + state.value.timeLocal).asTimeAndDateIfNeeded() + " UTC"
                }
            )
            items(local, span = { GridItemSpan(2) }) { item ->
                ClockCell(text = item, background = green02)
            }

            // Spans two columns, so it sits alone in the first third of a new row.
            item(span = { GridItemSpan(2) }) {
                ClockCell(text = state.value.timeLocal.toString(), background = green01)
            }
        }
    }

    @Composable
    private fun ClockCell(text: String, background: Color) {
        // fillMaxWidth comes before background so the colour covers the whole cell, and padding
        // comes after it so the inset stays coloured.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .padding(8.dp)
        )
    }
}
