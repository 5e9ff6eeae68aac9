/*
 * Renders a tappable "open today" header for a hall and, below it, an animated panel with the
 * hall's opening hours. The expanded or hidden state is held by the caller. The header only
 * reports the opposite state through onChange, and the caller must pass that value back as
 * extended before the arrow turns or the panel shows. Nothing is drawn when the hall has no
 * schedule or when checkHallOpen returns null.
 */
package pl.lanrator.ui.components.offer.checkPrice.bottomSheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.checkPrice.ScheduleSectionState
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallOpeningHourDetailsUi
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.checkHallOpen
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean

/**
 * onChange defaults to a no-op, so unless the caller supplies a handler, tapping the header never
 * changes the section.
 */
@Composable
fun OfferCheckPriceSchedule(
    hall: Hall,
    extended: ScheduleSectionState,
    onChange: (ScheduleSectionState) -> Unit = {},
) {
    if (hall.schedule != null) {
        // The arrow stays at 0° only for HIDDEN and is flipped 180° for any other state.
        val iconRotation = if(extended == ScheduleSectionState.HIDDEN) 0f else 180f

        // The open/closed result is cached per hall and recomputed only when hall changes by
        // equality, not on every recomposition.
        val response = remember(hall) { checkHallOpen(hall) }

        // Returning early here leaves out the whole section, header included.
        if (response == null) return

        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier.clickableNoRipple {
                    // Only EXPANDED switches back to HIDDEN, and every other state switches to
                    // EXPANDED.
                    if (extended == ScheduleSectionState.EXPANDED) {
                        onChange(ScheduleSectionState.HIDDEN)
                    } else {
                        onChange(ScheduleSectionState.EXPANDED)
                    }
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Text, colour and icon tint share one rule: if open or isClosedToday is true, the
                // line shows closeTime in green, and otherwise it shows the closed-today message
                // in red.
                Text(
                    text = if (response.open || response.isClosedToday)
                        stringResource(R.string.hall_today_opened_until_certain_time, response.closeTime)
                    else
                        stringResource(R.string.today_closed),
                    style = styleBodySmallBoldClean,
                    color = if (response.open || response.isClosedToday)
                        mainGreen
                    else
                        red,
                    textDecoration = TextDecoration.Underline,
                )

                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(iconRotation),
                    tint = if (response.open || response.isClosedToday)
                        mainGreen
                    else
                        red
                )
            }

            // This spacer sits outside AnimatedVisibility, so the 12dp gap stays even when the
            // panel is collapsed.
            Spacer(modifier = Modifier.height(12.dp))

            // The panel animates in and out only on the EXPANDED value passed in by the caller,
            // not on the tap itself.
            AnimatedVisibility(extended == ScheduleSectionState.EXPANDED) {
                // hall.schedule is read again with a null check, and if it is null at this point
                // the animated panel stays empty.
                hall.schedule?.let { schedule ->
                    HallOpeningHourDetailsUi(
                        modifier = Modifier
                            .background(
                                color = grayEF.copy(alpha = .5f),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        schedule,
                        true
                    )
                }
            }
        }
    }
}
