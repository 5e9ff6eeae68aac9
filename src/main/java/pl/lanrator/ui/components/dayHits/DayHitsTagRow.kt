/*
 * Centers the day-hits tag horizontally in a full-width row inset 16 dp on each side, with
 * vertical centering, for use as animated-visibility content.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The AnimatedVisibilityScope receiver matches the content parameter of AnimatedVisibility, so
 * this lambda can be handed to it directly without wrapping.
 */
internal val DayHitsTagRow: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DayHitsTag()
    }
}
