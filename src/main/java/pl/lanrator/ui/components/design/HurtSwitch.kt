/*
 * Draws a two-option pill switch from two stacked rows: the first row holds a half-width coloured
 * slider that slides sideways, and the second row lies over it with the two clickable labels. The
 * switch keeps no state of its own. Callers pass isOn, receive onCheckedChange and must feed the
 * new value back in for the slider to move. Every position and colour change is animated from
 * isOn.
 */
package pl.lanrator.ui.components.design

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.LightGray
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered
import pl.lanrator.ui.theme.White

@Composable
fun HurtSwitch(
    modifier: Modifier = Modifier,
    leftTitle: String,
    leftTitleColor: Color = MainGreen,
    rightTitle: String,
    rightTitleColor: Color = MainGreen,
    isOn: Boolean = false,
    backgroundColor: Color = White,
    showBorder: Boolean = true,
    height: Dp = 48.dp,
    onCheckedChange : (Boolean) -> Unit = {}
) {

    // Animates from 0 when off to 1 when on, and drives the slider position through weightRatio.
    val offset by animateFloatAsState(
        targetValue = if (isOn) 1.0f else 0.0f,
        label = "offsetX"
    )

    // With the default 48dp height, RoundedCornerShape caps the corner radius at half the height,
    // so the outline is a full pill.
    val rounderCorner = RoundedCornerShape(40.dp)
    val rounderCornerInternal = RoundedCornerShape(32.dp)
    // The slider takes the colour of the side it covers; onColor and offColor below are the label
    // text colors.
    val sliderColor by animateColorAsState(
        targetValue = if (isOn) leftTitleColor else rightTitleColor,
        label = "switch color"
    )
    // Colours the right label, which is Black while the slider sits on the left and turns White
    // once isOn moves the slider under it.
    val offColor by animateColorAsState(
        targetValue = if (isOn) White else Black,
        label = "switch off color"
    )
    // Colours the left label, which is White while the slider sits under it (off) and Black when
    // on.
    val onColor by animateColorAsState(
        targetValue = if (isOn) Black else White,
        label = "switch on color"
    )

    // The same modifier goes on both rows, so the outline matches the shape of the whole switch.
    val borderModifier = if(showBorder) {
        Modifier.border(
            border = BorderStroke(width = 1.dp, color = LightGray),
            shape = rounderCorner
        )
    } else {
        Modifier
    }

    // Ranges from 0 to 0.5, and the three weights in the slider row always sum to 1. For example,
    // mid-animation offset 0.5 gives 0.25, so the spacers get 0.25 each and the slider is centred.
    val weightRatio = offset.times(0.5f)

    // Children of a Box are drawn in order, so the label row paints above the slider row.
    Box(modifier = modifier
        .background(
            backgroundColor,
            shape = rounderCorner
        ),
        contentAlignment = Alignment.TopStart) {
        // Only places the slider. It has no click handling, and the row on top receives the taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    color = Color.Transparent,
                    shape = rounderCorner
                ).then(borderModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Compose rejects a weight of zero, so the left spacer is left out when the slider
            // rests fully left (off).
            if(weightRatio > 0f) {
                Spacer(modifier = Modifier.weight(weightRatio))
            }
            // Box acts as the background of the switch
            // that will be moving
            Box(
                modifier = Modifier
                    .height(height)
                    .padding(4.dp)
                    .weight(0.5f)
                    .background(
                        sliderColor,
                        shape = rounderCornerInternal
                    )

            )
            // This is the same zero-weight guard for the right spacer when the slider rests fully
            // right (on).
            if((0.5f - weightRatio) > 0f) {
                Spacer(modifier = Modifier.weight(0.5f - weightRatio))
            }
        }

        // Two equal-weight boxes split the width in half, and each half matches the slider's 0.5
        // share.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    color = Color.Transparent,
                    shape = rounderCorner
                ).then(borderModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box contains the label and is clickable
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
                    .padding(start = 4.dp, end = 1.dp)
                    .clip(
                        rounderCornerInternal,
                    )
                    .clickable(onClick = { onCheckedChange(true) }),
                contentAlignment = Alignment.Center,
            ) {
                // Tapping this half reports true. The label's colour comes from onColor.
                Text(
                    text = leftTitle,
                    color = onColor,
                    style = StyleBodySmallBoldCentered,
                )
            }
            // Box contains the label and is clickable
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
                    .padding(start = 1.dp, end = 4.dp)
                    .clip(rounderCornerInternal)
                    .clickable(onClick = { onCheckedChange(false) }),
                contentAlignment = Alignment.Center
            ) {
                // Tapping this half reports false. The label's colour comes from offColor.
                Text(
                    text = rightTitle,
                    color = offColor,
                    style = StyleBodySmallBoldCentered
                )
            }
        }
    }
}
