/*
 * Defines header presentation variants, each setting whether the header can be opened, its text
 * style and whether attributes are shown. Any value a variant leaves out defaults to openable,
 * black H4 text and visible attributes.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.ui.text.TextStyle
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean
import pl.lanrator.ui.theme.color

enum class HeaderStyle(
    val canBeOpened: Boolean = true,
    val textStyle: TextStyle = StyleH4Clean.color(Black),
    val showAttributes: Boolean = true
) {
    Normal,
    Gone,
    /**
     * Reduced uses the smaller semibold black style and hides attributes, but it can still be
     * opened.
     */
    Reduced(
        textStyle = StyleBodySmallSemiBoldClean.copy(color = Black),
        showAttributes = false
    ),
    ReducedNotClosable(
        canBeOpened = false,
        textStyle = StyleBodySmallSemiBoldClean.copy(color = Black),
        showAttributes = false
    ),
    NormalWithoutAttributes(showAttributes = false),
    NormalWithoutOpenToggle(canBeOpened = false)
}
