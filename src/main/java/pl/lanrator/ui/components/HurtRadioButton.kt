/*
 * Draws a radio button on a Canvas: a ring that stays inside the icon bounds and a filled center
 * dot whose radius animates between zero and half of RadioButtonDotSize. HurtRadioButton picks one
 * of four colors from enabled and selected, and animates both the color and the dot radius over
 * 100 ms. It adds click handling, ripple and a minimum touch size only when onClick is non-null.
 * It passes the animation State objects to drawRadioIndicator, which reads them while drawing. The
 * file also maps ColorSchemeKeyTokens onto the current MaterialTheme color scheme.
 */
package pl.lanrator.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Space between the touch area and the drawn icon, applied before the icon's required size.
 */
private val RadioButtonPadding = 2.dp

/**
 * Diameter of the selected dot; the animated radius targets half of it, 6.dp.
 */
private val RadioButtonDotSize = 12.dp

@Composable
fun HurtRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
    strokeWidth: Dp = 1.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Animates to 6.dp when selected and back to 0.dp when cleared; at 0.dp no dot is drawn.
    val dotRadius = animateDpAsState(if (selected) RadioButtonDotSize / 2 else 0.dp, tween(100))
    val radioColor = animateColorAsState(
        when {
            // Enabled is tested first, so a disabled selected button takes disabledSelectedColor,
            // and a disabled unselected one falls to the else branch.
            enabled && selected -> colors.selectedColor
            enabled -> colors.unselectedColor
            selected -> colors.disabledSelectedColor
            else -> colors.disabledUnselectedColor
        },
        tween(100)
    )
    // A null onClick yields a plain Modifier with no click handling, selection role or ripple, so
    // the button only displays state.
    val selectableModifier =
        if (onClick != null) {
            // The ripple is remembered so recomposition reuses one indication; it is unbounded,
            // with half the state layer size as its radius.
            Modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = remember { ripple(bounded = false, radius = RadioButtonTokens.StateLayerSize / 2) },
            )
        } else {
            Modifier
        }

    // Order matters: the minimum touch size and click area wrap the outside, then the content is
    // centered, padded by 2.dp and forced to IconSize, so touches land on an area larger than what
    // is drawn.
    val radioButtonModifier =
        modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(RadioButtonPadding)
            .requiredSize(RadioButtonTokens.IconSize)

    // Passing State objects rather than their values moves the reads into drawing, so animation
    // frames redraw without recomposing.
    Canvas(radioButtonModifier) {
        drawRadioIndicator(strokeWidth, radioColor, dotRadius, this)
    }
}

private fun drawRadioIndicator(
    strokeWidth: Dp,
    radioColor: State<Color>,
    dotRadius: State<Dp>,
    drawScope: DrawScope,
) = with(drawScope) {
    val strokeSizePx = strokeWidth.toPx()
    val outerRadius = (RadioButtonTokens.IconSize / 2).toPx()
    // A stroke is centered on its path, so half its width is taken off each radius; with 1.dp this
    // keeps the ring inside IconSize and shrinks the full dot from 6.dp to 5.5.dp.
    val inset = strokeSizePx / 2

    drawCircle(radioColor.value, radius = outerRadius - inset, style = Stroke(width = strokeSizePx))
    // Skips the dot once the animation reaches 0.dp, where unselected buttons rest.
    if (dotRadius.value > 0.dp) {
        drawCircle(radioColor.value, radius = dotRadius.value.toPx() - inset, style = Fill)
    }
}

/**
 * Maps each listed token to the ColorScheme property of the same role; any other token gives
 * Color.Unspecified rather than failing.
 */
fun ColorScheme.fromToken(value: ColorSchemeKeyTokens): Color =
    when (value) {
        ColorSchemeKeyTokens.Primary -> primary
        ColorSchemeKeyTokens.OnPrimary -> onPrimary
        ColorSchemeKeyTokens.PrimaryContainer -> primaryContainer
        ColorSchemeKeyTokens.OnPrimaryContainer -> onPrimaryContainer
        ColorSchemeKeyTokens.InversePrimary -> inversePrimary
        ColorSchemeKeyTokens.Secondary -> secondary
        ColorSchemeKeyTokens.OnSecondary -> onSecondary
        ColorSchemeKeyTokens.SecondaryContainer -> secondaryContainer
        ColorSchemeKeyTokens.OnSecondaryContainer -> onSecondaryContainer
        ColorSchemeKeyTokens.Tertiary -> tertiary
        ColorSchemeKeyTokens.OnTertiary -> onTertiary
        ColorSchemeKeyTokens.TertiaryContainer -> tertiaryContainer
        ColorSchemeKeyTokens.OnTertiaryContainer -> onTertiaryContainer
        ColorSchemeKeyTokens.Background -> background
        ColorSchemeKeyTokens.OnBackground -> onBackground
        ColorSchemeKeyTokens.Surface -> surface
        ColorSchemeKeyTokens.OnSurface -> onSurface
        ColorSchemeKeyTokens.SurfaceVariant -> surfaceVariant
        ColorSchemeKeyTokens.OnSurfaceVariant -> onSurfaceVariant
        ColorSchemeKeyTokens.InverseSurface -> inverseSurface
        ColorSchemeKeyTokens.InverseOnSurface -> inverseOnSurface
        ColorSchemeKeyTokens.Error -> error
        ColorSchemeKeyTokens.OnError -> onError
        ColorSchemeKeyTokens.ErrorContainer -> errorContainer
        ColorSchemeKeyTokens.OnErrorContainer -> onErrorContainer
        ColorSchemeKeyTokens.Outline -> outline
        ColorSchemeKeyTokens.OutlineVariant -> outlineVariant
        ColorSchemeKeyTokens.Scrim -> scrim
        ColorSchemeKeyTokens.SurfaceBright -> surfaceBright
        ColorSchemeKeyTokens.SurfaceContainer -> surfaceContainer
        ColorSchemeKeyTokens.SurfaceContainerHigh -> surfaceContainerHigh
        ColorSchemeKeyTokens.SurfaceContainerHighest -> surfaceContainerHighest
        ColorSchemeKeyTokens.SurfaceContainerLow -> surfaceContainerLow
        ColorSchemeKeyTokens.SurfaceContainerLowest -> surfaceContainerLowest
        ColorSchemeKeyTokens.SurfaceDim -> surfaceDim
        ColorSchemeKeyTokens.SurfaceTint -> surfaceTint
        else -> Color.Unspecified
    }

val ColorSchemeKeyTokens.value: Color
    /**
     * Reads MaterialTheme.colorScheme, so it can only be called from composition and follows theme
     * changes.
     */
    @Composable get() = MaterialTheme.colorScheme.fromToken(this)
