/*
 * Draws a collapsible section with a tappable header row and a body that animates in and out below
 * it. Expansion lives in a Boolean state that the caller can pass in to control or watch it;
 * otherwise a remembered local state starts collapsed. The header tints its optional icon, title
 * and chevron with one colour, and a divider closes the section.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun OfferDetailsDetailHeader(
    modifier: Modifier = Modifier,
    title: String,
    state: MutableState<Boolean> = remember { mutableStateOf(false) },
    color: Color = black,
    @DrawableRes iconRes: Int? = null,
    content: @Composable () -> Unit = {}
) {
    // The white background and full width are applied before the caller's modifier, so padding
    // passed in by the caller falls inside the white area.
    Column(
        Modifier
            .fillMaxWidth()
            .background(white)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping anywhere in the row flips the shared state with no ripple, so a caller holding
        // the same state sees the change too.
        Row(
            Modifier
                .clickableNoRipple { state.value = !state.value }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon resource the title starts at the row's left padding.
            iconRes?.also {
                Image(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    painter = painterResource(iconRes),
                    colorFilter = ColorFilter.tint(color),
                    contentDescription = null
                )
            }
            // The weight makes the title take all free width, which pushes the chevron to the far
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = color,
                style = styleH4Clean
            )
            // The chevron points up when expanded and is turned 180 degrees to point down when
            // collapsed.
            Image(
                modifier = Modifier.rotate(if (state.value) 0f else 180f),
                painter = painterResource(R.drawable.icon_chevron_up_green),
                colorFilter = ColorFilter.tint(color),
                contentDescription = null
            )
        }
        // The body is only composed while expanded or while its exit animation runs.
        AnimatedVisibility(visible = state.value) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
        // The divider is drawn in both states, so it stays under the header while the section is
        // collapsed.
        OfferHorizontalDivider()
    }
}
