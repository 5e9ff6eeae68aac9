/*
 * Draws a 32 dp circular counter button whose fill and icon colours come from the palette, based
 * on the pressed, enabled and bound-reached state. A single remembered interaction source feeds
 * the tap handling and the pressed-state reading, so the colours follow touches. The opt-in at the
 * file level is needed because combinedClickable is marked experimental in Compose Foundation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.components.offer.counter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.collectIsPressedDelayedAsState
import pl.lanrator.ui.theme.White as white

/**
 * Round 32 dp counter button. When isPlus is false it shows a minus bar, otherwise a plus sign.
 * When defaultDisabled is set it becomes a trash icon instead. editable defaults to isEnabled, so a
 * disabled circle also ignores taps unless isClickable is passed.
 */
@Composable
fun CounterCircle(
    palette: IconColorPalette,
    isPlus: Boolean = false,
    defaultDisabled: Boolean = false,
    isEnabled: Boolean = true,
    editable: Boolean = isEnabled,
    boundReached: Boolean = false,
    onSingleTap: () -> Unit = {},
    onLongTapEnd: () -> Unit = {},
    onLongTapStart: () -> Unit = {},
) {
    // remember keeps the same source across recompositions, so the pressed state survives redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // A change in isPressed triggers recomposition, which picks new colours from the palette.
    val isPressed by interactionSource.collectIsPressedDelayedAsState()
    // When editable is false, nothing is attached to the source, so isPressed stays false.
    // indication = null removes the ripple, so touch feedback comes only from the palette colours.
    // A long press calls onLongTapEnd.
    val clickModifier = when (editable) {
        true -> Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = onLongTapEnd,
            onClick = onSingleTap
        )

        else -> Modifier
    }

    when (defaultDisabled) {
        false -> {
            // The background is drawn with CircleShape directly, so the fill is round whatever the
            // clip does.
            val modifier = Modifier
                .size(32.dp)
                .background(palette.getBackgroundColour(isPressed, isEnabled, boundReached), CircleShape)
                .then(clickModifier)
                .clip(CircleShape)
            // It takes the same three flags as the background, so the icon and the fill change
            // together.
            val iconColour = palette.getIconColour(isPressed, isEnabled, boundReached)

            // Each child overrides the TopStart alignment with align(Center).
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // This 14×2 dp horizontal bar is always drawn, and on its own it forms the minus
                // sign.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(14.dp)
                        .height(2.dp)
                        .backgroundRounded(2f, iconColour)
                )

                // The 2×14 dp vertical bar crosses the horizontal one at the centre to form a plus
                // sign.
                if (isPlus) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(2.dp)
                            .height(14.dp)
                            .backgroundRounded(2f, iconColour)
                    )
                }
            }
        }

        // The trash variant ignores palette, isEnabled and editable. It is always tappable and
        // calls only onLongTapStart, never onSingleTap or onLongTapEnd.
        true -> {
            // The white fill is fixed, so pressed, enabled and bound-reached have no visible
            // effect here.
            val modifier = Modifier
                .size(32.dp)
                .background(white, CircleShape)
                .clip(CircleShape)
                .clickableNoRipple { onLongTapStart() }

            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // The 24 dp icon is centred in the 32 dp circle, leaving 4 dp on each side. With a
                // null contentDescription, accessibility services get no label for it.
                Image(
                    painter = painterResource(id = R.drawable.icon_trash),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
