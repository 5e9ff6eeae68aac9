/*
 * Helpers that use a MutableList<HtmlTag> as a stack of open tags, plus a converter from a color
 * string to a Compose Color.
 */
package pl.lanrator.ui.screens.tradingActions.html

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

internal fun MutableList<HtmlTag>.addTag(tag: String, arguments: Map<String, String>): HtmlTag {
    val openingTag = HtmlTag.findHtmlTag(tag, arguments)
    add(openingTag)

    return openingTag
}

internal fun MutableList<HtmlTag>.removeTag(tag: String): HtmlTag? {
    // Takes the most recently opened match, so nested tags of the same kind close innermost first.
    val closingTag = findLast { it.symbol == tag }

    if (closingTag != null) {
        remove(closingTag)
    }

    return closingTag
}

internal fun String.parseToColor(): Color {
    val colorValue = AndroidColor.parseColor(this)
    return Color(colorValue)
}
