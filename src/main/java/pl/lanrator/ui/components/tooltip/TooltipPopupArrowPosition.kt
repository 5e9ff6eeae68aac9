/*
 * Pairs an arrow offset with its alignment, defaulting to Offset.Zero and Bottom.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.ui.geometry.Offset

data class TooltipPopupArrowPosition(
    val position: Offset = Offset.Zero,
    val tooltipAlignment: TooltipAlignment = TooltipAlignment.Bottom
)
