/*
 * Wraps a caller-supplied anchor in a Tooltip whose popup holds the two-entry menu from
 * SideMenuSettingsTooltipContent, placed below the anchor. The caller owns visibility and
 * dismissal through visible and onDismiss.
 */
package pl.lanrator.ui.screens.velviLio.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black as black

/**
 * visible defaults to false, so the popup stays hidden until the caller sets it. Both actions go
 * straight to the menu rows.
 */
@Composable
fun SideMenuSettingsTooltip(
    modifier: Modifier = Modifier,
    userDataAction: () -> Unit,
    settingsAction: () -> Unit,
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
    anchor: @Composable (Modifier) -> Unit = {}
) {
    // The transparent container and the 0.dp arrow height leave the styling to the content's own
    // white card. alignments lists only Bottom, so a single placement is offered.
    Tooltip(
        modifier = modifier,
        visible = visible,
        onDismiss = onDismiss,
        popupOptions = TooltipDefaults.popupOptions(
            containerColor = Color.Transparent,
            arrowColor = black,
            arrowHeight = 0.dp,
            horizontalPadding = 12.dp,
            focusable = false,
            alignments = listOf(TooltipAlignment.Bottom)
        ),
        tooltip = {
            SideMenuSettingsTooltipContent(
                userDataAction = userDataAction,
                settingsAction = settingsAction
            )
        },
        content = anchor,
    )
}
