/*
 * Draws a rounded label row whose fill, border and content color follow from borderColor,
 * backgroundColor and contentColor. The row's modifier chain sets the order of outer sizing, fill,
 * border and inner padding. Inside it, the content appears in this order: custom left content,
 * optional leading icon plus gap, text, then optional gap plus trailing icon. All of it runs under
 * one provided content color. The text is the only weighted child, so icons and left content get
 * their width first and the text gets what is left.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldClean as styleCaptionSmallSemiBoldClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

/**
 * Pill-shaped label with optional leading icon, trailing icon and custom left content. Passing
 * borderColor switches the defaults to an outlined look: transparent fill with the border color as
 * content color, unless backgroundColor or contentColor are given.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    trailingIcon: Painter? = null,
    text: String,
    textColor: Color? = null,
    smallTag: Boolean = false,
    textMaxLines: Int? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    cornerRadius: Dp = 4.dp,
    borderColor: Color? = null,
    backgroundColor: Color = if (borderColor != null) transparent else mainGreen,
    contentColor: Color = if (borderColor != null) borderColor else white,
    iconTint: Color = contentColor,
    contentPadding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 5.dp),
    iconHeight: Dp = 16.dp,
    iconWidth: Dp? = null,
    leftContent: @Composable (() -> Unit) = {},
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle? = null,
) {

    // A 1dp border uses the same RoundedCornerShape as the background, so the outline follows the
    // fill's corners. Without borderColor this is the empty Modifier and adds nothing.
    val borderModifier = if (borderColor != null) Modifier.border(
        1.dp,
        borderColor,
        RoundedCornerShape(cornerRadius)
    ) else Modifier

    // Keyed on style and smallTag, so when style is null a later change of smallTag picks the
    // matching default style.
    val finalStyle by remember(style, smallTag) {
        mutableStateOf(style ?: if (smallTag) styleCaptionSmallSemiBoldClean else styleBodySmallSemiBoldClean)
    }

    // The caller's modifier comes before the background, so caller padding acts as an outer margin
    // outside the fill. contentPadding comes last, so it insets the content inside the fill and
    // border. For example, with the default 5dp vertical padding, a 16dp icon gives 26dp, and
    // minHeight lifts the row to 28dp.
    Row(
        modifier = Modifier.wrapContentSize()
            .then(modifier)
            .then(
                Modifier
                    .defaultMinSize(minHeight = 28.dp)
                    .background(
                        backgroundColor,
                        RoundedCornerShape(cornerRadius)
                    )
            )
            .then(borderModifier)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Children that read LocalContentColor, such as Icon or Text inside leftContent, default
        // to contentColor without being passed it.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            leftContent()
            if (icon != null) {
                var iconModifier = Modifier.height(iconHeight)
                // When iconWidth is null, no width is set here and Icon picks its own width.
                iconWidth?.let { iconModifier = iconModifier.width(it) }
                // size(10.dp) goes before height and width, so in a small tag it overrides
                // iconHeight and iconWidth.
                if (smallTag) iconModifier = Modifier.size(10.dp).then(iconModifier)

                Icon(painter = icon, contentDescription = null, modifier = iconModifier, tint = iconTint)
                // The 6dp gap exists only when a leading icon is drawn, so a text-only tag has no
                // extra start space.
                Spacer(Modifier.width(6.dp))
            }
            // A weight with fill false means the text is measured after the unweighted children
            // and may shrink to its own width. A short label still wraps tightly, while a long one
            // is held to the remaining space.
            val textModifier = Modifier.weight(1f, false)
            Text(
                text,
                modifier = textModifier,
                color = textColor ?: contentColor,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = textMaxLines ?: Integer.MAX_VALUE,
                onTextLayout = onTextLayout ?: {},
                style = finalStyle,
            )
            // The trailing icon gets only iconHeight and iconWidth, with no smallTag sizing, and
            // its gap is placed before it.
            if (trailingIcon != null) {
                var iconModifier = Modifier.height(iconHeight)
                iconWidth?.let { iconModifier = iconModifier.width(it) }

                Spacer(Modifier.width(6.dp))
                Icon(painter = trailingIcon, contentDescription = null, modifier = iconModifier, tint = iconTint)
            }
        }
    }
}
