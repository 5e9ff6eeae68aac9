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
    // Negative inset with margin 8.dp positions the popup relative to the anchor; only Top
    // alignment is preferred.
    Tooltip(
        modifier = modifier,
        options = TooltipDefaults.popupOptions(
            inset = (-8).dp,
            margin = 8.dp,
            preferredAlignments = listOf(TooltipAlignment.Top)
        ),
        visible = visible,
        onDismiss = { onDismiss() },
        body = {},
        anchor = { content(it) }
    )
}
