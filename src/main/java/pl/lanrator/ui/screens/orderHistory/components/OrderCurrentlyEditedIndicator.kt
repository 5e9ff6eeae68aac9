/*
 * Draws a rounded, blue-outlined row marking an order as being edited, with its children spaced 8
 * dp apart and tinted blue.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Blue as blue

@Composable
fun OrderCurrentlyEditedIndicator(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    // The border comes before the padding, so the 8 dp padding sits inside the outline.
    Row(
        modifier
            .border(1.dp, blue, shape)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons and text default to LocalContentColor, so this tints the row's content blue
        // without passing a color to each child.
        CompositionLocalProvider(LocalContentColor provides blue) {
            orderCurrentlyEditedIndicatorLambda()
        }
    }
}

// Content drawn inside the indicator row, tinted with the blue content color.
@Composable
private fun orderCurrentlyEditedIndicatorLambda() {
}
