/*
 * Builds the appearance settings for a scrollbar, such as colours, corner radii, bar size, padding
 * and whether it stays visible, as one immutable value, with theme colours and fixed sizes as
 * defaults.
 */
package pl.lanrator.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.GrayBE as grayBE

object HurtScrollbarDefaults {
    /**
     * Because Spec is a data class, two specs with the same field values compare equal, and copy
     * can change one field while keeping the rest.
     */
    public data class Spec(
        public val barColor: Color,
        public val backgroundColor: Color,
        public val barCornerRadius: Dp,
        public val backgroundCornerRadius: Dp,
        public val barWidth: Dp,
        public val barHeight: Dp?,
        public val padding: PaddingValues,
        public val alwaysVisible: Boolean,
    )

    /** Builds a scrollbar spec; the background corner radius defaults to the bar corner radius. */
    public fun fullSpec(
        barColor: Color = darkGray,
        backgroundColor: Color = grayBE.copy(alpha = 0.5f),
        barCornerRadius: Dp = 48.dp,
        backgroundCornerRadius: Dp = barCornerRadius,
        barWidth: Dp = 6.dp,
        barHeight: Dp? = null,
        padding: PaddingValues = PaddingValues(horizontal = 2.dp, vertical = 12.dp),
        alwaysVisible: Boolean = false,
    ): Spec {
        /**
         * With every default taken, the result is a 6.dp wide bar with no fixed height, 48.dp
         * corners on both bar and background, 2.dp horizontal and 12.dp vertical padding, a
         * half-transparent background, and alwaysVisible set to false.
         */
        return Spec(
            barColor = barColor,
            backgroundColor = backgroundColor,
            barCornerRadius = barCornerRadius,
            backgroundCornerRadius = backgroundCornerRadius,
            barWidth = barWidth,
            barHeight = barHeight,
            padding = padding,
            alwaysVisible = alwaysVisible,
        )
    }
}
