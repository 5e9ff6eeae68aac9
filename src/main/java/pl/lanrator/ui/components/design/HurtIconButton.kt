/*
 * Draws a clickable icon in a Box and, when text is given, a small badge drawn over its corner.
 * Two spec objects supply all styling, normally built by HurtIconButtonDefaults. The enabled flag
 * chooses between the normal and disabled background and content colours, and it also turns the
 * click handling on or off. The badge is emitted after the icon in the same Box, so it is drawn on
 * top of it.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean

/**
 * Icon button with optional bubble badge.
 */
@Composable
fun HurtIconButton(
    modifier   : Modifier = Modifier,
    enabled    : Boolean  = true,
    onClick    : () -> Unit,
    icon       : Painter,
    text       : String? = null,
    bubbleSpec : HurtIconButtonBubbleSpec = HurtIconButtonDefaults.bubbleSpec(),
    buttonSpec : HurtIconButtonSpec       = HurtIconButtonDefaults.buttonSpec(),
) {
    Box(modifier) {
        // The order of these modifiers matters. Clipping comes before the background and the
        // click, so both the fill and the ripple follow the shape. Padding comes after clickable,
        // so the padded area is also tappable. Size sets only the inner icon, so with the defaults
        // the button is 24dp plus 12dp on each side, which is 48dp.
        val iconModifier = Modifier
            .clip(buttonSpec.shape)
            .background(if (enabled) buttonSpec.containerColor else buttonSpec.disabledContainerColor)
            .align(buttonSpec.alignment)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(buttonSpec.contentPadding)
            .size(buttonSpec.iconSize)
        // Icon uses this colour as its tint.
        CompositionLocalProvider(
            LocalContentColor provides if (enabled) buttonSpec.contentColor else buttonSpec.disabledContentColor,
        ) {
            // When this is true, the painter is drawn by Image, which keeps its own colours, so
            // the content colours have no effect.
            if (buttonSpec.iconAsimage) {
                Image(icon, null, iconModifier)
            } else {
                Icon(icon, null, iconModifier)
            }
        }
        // The badge colours come only from bubbleSpec and stay the same whether the button is
        // enabled or not.
        CompositionLocalProvider(
            LocalContentColor provides bubbleSpec.contentColor, LocalTextStyle provides styleCaptionBoldClean
        ) {
            // A null text draws no badge. An empty string still draws a badge of at least 24dp by
            // 24dp.
            text?.let { t ->
                Box(
                    Modifier
                        .align(bubbleSpec.alignment)
                        .offset(bubbleSpec.offset.x, bubbleSpec.offset.y)
                        .clip(bubbleSpec.shape)
                        .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                        .background(bubbleSpec.containerColor)
                        .padding(bubbleSpec.contentPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(t)
                }
            }
        }
    }
}
