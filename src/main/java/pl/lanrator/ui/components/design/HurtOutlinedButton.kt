/*
 * Draws an outlined button with a 1 dp border and round ends, 48 dp tall by default, whose content
 * text gets a small semibold centred style. The caller's container and content colours feed
 * default ButtonColors, whose disabled colours are the same colours at 38% alpha. The border keeps
 * its full colour unless the button is disabled and showDisabledBorder is set. When visible is
 * false, nothing is composed at all.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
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
 * Defaults are evaluated in parameter order, so borderColor, colors and shape follow contentColor,
 * containerColor and height unless they are passed. A custom height of 40 dp thus also gives a 40
 * dp corner size.
 */
@Composable
fun HurtOutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    visible: Boolean = true,
    containerColor: Color = white,
    contentColor: Color = mainGreen,
    borderColor: Color = contentColor,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = containerColor.copy(alpha = 0.38f),
        disabledContentColor = contentColor.copy(alpha = 0.38f)
    ),
    showDisabledBorder: Boolean = false,
    height: Dp = 48.dp,
    shape: Shape = RoundedCornerShape(height),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // Returning here composes no button, so it takes no layout space, unlike a disabled one.
    if (!visible) return

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = BorderStroke(
            1.dp,
            if (enabled || !showDisabledBorder) borderColor else borderColor.copy(alpha = 0.38f)
        ),
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // Any Text in content picks up this style unless it sets its own, so callers can pass
        // plain Text.
        CompositionLocalProvider(LocalTextStyle provides styleBodySmallSemiBoldCentered) {
            content()
        }
    }
}
