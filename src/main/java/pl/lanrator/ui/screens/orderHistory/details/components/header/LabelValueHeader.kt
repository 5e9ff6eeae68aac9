/*
 * Holds the settings for one label–value header row: a required label string resource, an optional
 * value as text or resource, and flags for colour, outline, alignment, tooltip and warning.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header

import androidx.annotation.StringRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

data class LabelValueHeader(
    @StringRes val label: Int,
    val value: String? = null,
    @StringRes val valueRes: Int? = null,
    val rightValueNotBold: String? = null,
    val labelColour: Color? = null,
    val labelOutlined: Boolean = false,
    val labelAligment: Alignment.Vertical = Alignment.CenterVertically,
    @StringRes val valueTooltipText: Int? = null,
    val withWarning: Boolean? = false
)
