/*
 * Wraps the Material3 Button as a pill-shaped app button with fenixMainGreen container and
 * fenixWhite content by default, no elevation and a minimum height of 48dp. Any Text in the
 * content that sets no style of its own picks up fenixButtonStyle, because the content runs inside
 * a LocalTextStyle provider.
 */
package com.fendedex.fenix.v2.presentation.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.theme.FenixButtonStyle as fenixButtonStyle

import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Defaults are chained. The two disabled colors are copies of the container and content colors
 * with alpha set to 0.5, not multiplied. For example, a containerColor with alpha 0.8 still gives
 * a disabled alpha of 0.5. colors is then built from all four. Passing colors directly therefore
 * overrides all four color parameters. Passing only containerColor also shifts the disabled
 * container color. The default interactionSource is remembered per call site, so it survives
 * recomposition.
 */
@Composable
fun FenixButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        enabled: Boolean = true,
        containerColor: Color = fenixMainGreen,
        contentColor: Color = fenixWhite,
        disabledContainerColor: Color = containerColor.copy(alpha = 0.5F),
        disabledContentColor: Color = contentColor.copy(alpha = 0.5F),
        colors: ButtonColors =
                ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = contentColor,
                        disabledContainerColor = disabledContainerColor,
                        disabledContentColor = disabledContentColor,
                ),
        shape: Shape = RoundedCornerShape(48.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
) {
    // heightIn is chained after the caller's modifier, so the 48dp minimum always applies.
    // elevation null removes any shadow.
    Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = 48.dp),
            enabled = enabled,
            shape = shape,
            colors = colors,
            elevation = null,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
    ) { CompositionLocalProvider(LocalTextStyle provides fenixButtonStyle) { content() } }
}
