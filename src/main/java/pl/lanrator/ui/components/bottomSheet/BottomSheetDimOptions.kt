package pl.lanrator.ui.components.bottomSheet

import androidx.compose.ui.graphics.Color

/**
 * Defines the appearance of the scrim (dimmer) drawn behind the bottom sheet content.
 *
 * @param dimBackground Whether to display a scrim behind the bottom sheet content.
 * @param dimColor The color of the scrim when visible.
 * @param maxDimAmount The maximum alpha applied to the scrim when the sheet is fully expanded (0..1).
 */
data class BottomSheetDimOptions(
    val dimBackground: Boolean = true,
    val dimColor: Color = Color.Black,
    val maxDimAmount: Float = 0.45f
)
