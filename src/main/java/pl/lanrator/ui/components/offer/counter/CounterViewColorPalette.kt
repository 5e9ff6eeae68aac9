/*
 * Holds the colours for a counter control: three icon palettes for the plus, minus and unit parts,
 * plus the edit background and border colours. The methods here pick the background and border
 * from the active flag and the basket type, while per-icon colours are resolved through
 * IconColorPalette.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.ui.graphics.Color
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.White as white

data class CounterViewColorPalette(
    val plusPalette: IconColorPalette = IconColorPalette.DEFAULT,
    val minusPalette: IconColorPalette = IconColorPalette.DEFAULT,
    val unitPalette: IconColorPalette = IconColorPalette.DEFAULT,
    private val nonActiveEditBackground: Color = white,
    private val activeEditBackground: Color = additionalGreen,
    private val activeBorderDelivery: Color = mainGreen,
    private val activeBorderHall: Color = orange,
    val countBorder: Color = grayD8,
) {
    fun getBackgroundColour(isActive: Boolean): Color =
        if (isActive) activeEditBackground else nonActiveEditBackground

    /**
     * Returns white when the palette passed in has additionalGreen as its active edit background;
     * otherwise it returns this palette's plus background. The check reads the argument's field,
     * not this instance's.
     */
    fun getCompositeOverColour(counterViewColorPalette: CounterViewColorPalette): Color =
        if (counterViewColorPalette.activeEditBackground == additionalGreen) white
        else plusPalette.background

    /**
     * An active counter gets activeBorderDelivery for Base and activeBorderHall for SelfService.
     * Every other case, including any inactive counter, falls back to countBorder.
     */
    fun getBorderColour(isActive: Boolean, basketType: BasketType): Color =
        if (isActive && basketType == BasketType.Base) activeBorderDelivery
        else if (isActive && basketType == BasketType.SelfService) activeBorderHall
        else countBorder

    companion object {
        val Default = CounterViewColorPalette()
    }
}
