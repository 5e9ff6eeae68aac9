/*
 * Draws a centred column headed "Realtime" that shows the state's realTime value with a literal
 * UTC suffix, followed by 16dp of empty space.
 */
package pl.lanrator.ui.screens.clock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

private class ClockScreenRealtimeItem(private val state: State<ClockScreenViewModel.State>) {
    @Composable
    fun LazyGridItemScope.Item() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Realtime", style = styleH3Clean)
            // Reading state.value during composition subscribes this text to the State, so it
            // recomposes whenever a new ClockScreenViewModel.State is set.
            Text("${state.value.realTime.asTimeAndDateIfNeeded()} UTC", style = styleH3Clean)
            Spacer(Modifier.height(16.dp))
        }
    }
}
