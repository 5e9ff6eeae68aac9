/*
 * Groups a button's label value, color and horizontal padding into one immutable value.
 */
package pl.lanrator.ui.components.offer.checkPrice

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonOptions(
    val text: Int,
    val color: Color,
    val horizontalPadding: Dp
)
