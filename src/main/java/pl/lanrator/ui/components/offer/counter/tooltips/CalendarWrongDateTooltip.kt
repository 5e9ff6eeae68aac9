/*
 * Wraps the shared Tooltip with fixed popup options that allow only the top alignment, and passes
 * visibility, dismissal and the anchor content straight through.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults

@Composable
fun CalendarWrongDateTooltip(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onDismiss: () -> Unit = { },
    content: @Composable (Modifier) -> Unit = {},
) {
    Tooltip(
        modifier = modifier,
        popupOptions = TooltipDefaults.popupOptions(
            arrowAdditionalPadding = (-8).dp,
            horizontalPadding = 8.dp,
            alignments = listOf(TooltipAlignment.Top)
        ),
        visible = visible,
        onDismiss = { onDismiss() },
        tooltip = {},
        content = { content(it) }
    )
}
