/*
 * Assigns each assortment category a fixed opaque ARGB colour, read through its color property.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.graphics.Color

enum class AssortmentPalette(val color: Color) {
    Basic(Color(0xFF00813D)),
    Cold(Color(0xFF0F7F97)),
    Fresh(Color(0xFFE56B1E)),
    Frozen(Color(0xFF0176CB)),
    Wine(Color(0xFF927132)),
    Central(Color(0xFF595959)),
    FruitsVegetables(Color(0xFFD13B41)),
    Meat(Color(0xFFB02053))
}
