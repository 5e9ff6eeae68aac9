/*
 * Resolves the icon and background colours for one counter button from three flags, using a fixed
 * precedence. The two transform methods return adjusted copies and leave the receiver unchanged,
 * so shared instances such as DEFAULT stay intact.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.BlackAlpha50 as blackAlpha50
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.White as white

data class IconColorPalette(
    private val content: Color = black,
    private val contentBoundReached: Color = grayD8,
    private val contentActive: Color = white,
    private val contentDisabled: Color = white,
    val background: Color = white,
    private val backgroundBoundReached: Color = white,
    private val backgroundActive: Color = additionalGreen,
    private val backgroundDisabled: Color = blackAlpha50,
) {
    fun getBackgroundColour(isActive: Boolean, isEnabled: Boolean, boundReached: Boolean): Color =
        when {
            boundReached -> backgroundBoundReached
            !isEnabled -> backgroundDisabled
            isActive -> backgroundActive
            else -> background
        }

    fun getIconColour(isActive: Boolean, isEnabled: Boolean, boundReached: Boolean): Color =
        when {
            boundReached -> contentBoundReached
            !isEnabled -> contentDisabled
            isActive -> contentActive
            else -> content
        }

    /**
     * Makes the disabled state look like the bound-reached state. With the defaults, a disabled
     * button shows grayD8 on white instead of white on blackAlpha50.
     */
    fun applyGrayDisabledColors(): IconColorPalette = copy(
        contentDisabled = contentBoundReached,
        backgroundDisabled = backgroundBoundReached,
    )

    /**
     * Swaps the normal and active pairs, so an idle button shows the active look and the reverse.
     * With the defaults, idle becomes white on additionalGreen. Disabled and bound-reached colours
     * are untouched, and applying this twice restores the original.
     */
    fun reverseActive(): IconColorPalette = copy(
        content = contentActive,
        contentActive = content,
        background = backgroundActive,
        backgroundActive = background,
    )

    companion object {
        val DEFAULT = IconColorPalette()
    }
}
