/*
 * Shows or hides content with a vertical animation anchored at the top edge.
 */
package pl.lanrator.ui.screens.deals.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun DealDetailsAnimatedVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // Only height animates, with no fade: entering grows from the top and exiting shrinks toward
    // it.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        content()
    }
}
