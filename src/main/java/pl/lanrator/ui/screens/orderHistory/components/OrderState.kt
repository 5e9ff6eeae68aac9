/*
 * Holds an order status label with optional colors, a warning flag and a tooltip value.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.compose.ui.graphics.Color

data class OrderState(
    val text: String,
    val color: Color? = null,
    val textColor: Color? = null,
    val withWarning: Boolean = false,
    val tooltipText: Int? = null,
)
