/*
 * Wraps the Material3 Button with the app's default colours, a pill shape and a minimum height,
 * and applies a shared text style to whatever content is passed in. Most parameters go straight to
 * Button. Two do not: height becomes a lower bound through heightIn, and visible decides whether
 * anything is composed at all. The content lambda runs in Button's RowScope, so several children
 * sit side by side.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Disabled colours default to the given container and content colours at half alpha, so a custom
 * backgroundColor also changes its disabled look. Passing colors directly overrides all four colour
 * parameters.
 */
@Composable
fun HurtButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    visible: Boolean = true,
    backgroundColor: Color = mainGreen,
    contentColor: Color = white,
    height: Dp = 48.dp,
    disabledContainerColor: Color = backgroundColor.copy(alpha = 0.5f),
    disabledContentColor: Color = contentColor.copy(alpha = 0.5f),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        disabledContainerColor = disabledContainerColor
    ),
    shape: Shape = RoundedCornerShape(48.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // When visible is false nothing is emitted and the button takes no layout space. A disabled
    // button, by contrast, is still drawn at full size.
    if (visible) {
        // heightIn(min = height) applies after the caller's modifier. The button can grow past
        // 48.dp when content needs it, for example two lines of text, but never gets shorter.
        Button(
            onClick = onClick,
            enabled = enabled,
            shape = shape,
            colors = colors,
            modifier = modifier.heightIn(min = height),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            border = border,
        ) {
            // This is provided inside Button's content, so it replaces the text style provided
            // above it. Text calls in content get the small semibold centred style unless they
            // pass their own style.
            CompositionLocalProvider(LocalTextStyle provides styleBodySmallSemiBoldCentered) {
                content()
            }
        }
    }
}
