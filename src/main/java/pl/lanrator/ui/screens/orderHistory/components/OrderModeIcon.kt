/*
 * Describes an order mode icon as a drawable resource and its color.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

interface OrderModeIcon {
    @get:DrawableRes
    val iconRes: Int
    val color: Color
}
