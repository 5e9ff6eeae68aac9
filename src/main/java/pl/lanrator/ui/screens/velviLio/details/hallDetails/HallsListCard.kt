/*
 * Draws one hall as a full-width, tappable list row showing its name, its address and whether it
 * is open today, with a chevron on the right. The open status comes from checkHallOpen and is
 * remembered per hall, and no row is drawn when that status is null. The selected flag tints the
 * background and adds a check badge before the name. The caller's onClick runs on a tap anywhere
 * in the row.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.checkHallOpen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@SuppressLint("RememberReturnType")
@Composable
fun HallsListCard(
    hall: Hall,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Nothing is drawn when the opening status of the hall cannot be determined
    val status = remember(hall) {
        // The status is cached under the hall as key, so it is computed again only when an unequal
        // hall is passed, not on every recomposition.
        checkHallOpen(hall)
    } ?: return

    val backgroundColor = remember(selected) {
        // A selected row gets a mainGreen tint at 5 % alpha, so the text stays readable; otherwise
        // the background is plain white.
        if (selected) mainGreen.copy(alpha = 0.05f) else white
    }


    // The click handler sits on the outer box, so the padding, the texts and the chevron all
    // trigger the same onClick.
    Box(
        Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weights split the row's inner width 95:5 with the chevron, so with 400 dp
            // available the texts get 380 dp and wrap before reaching the icon.
            Column(
                Modifier.weight(0.95f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The badge and its 8 dp gap exist only when selected, so selecting a row
                    // moves the name 32 dp to the right.
                    if (selected) {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .background(mainGreen, RoundedCornerShape(12.dp))
                        ) {
                            Image(
                                painterResource(R.drawable.icon_okay),
                                null,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }

                        SimpleSpacer(8.dp)
                    }

                    // A null name is shown as empty text, so the row keeps its height.
                    Text(
                        hall.name ?: "",
                        color = black,
                        style = styleBodySemiBoldClean,
                    )
                }


                SimpleSpacer(6.dp)

                // The address reads as street and house number, a comma, then post code and city.
                Text(
                    "${hall.street} ${hall.houseNumber}, ${hall.postCode} ${hall.city}",
                    color = gray59,
                    style = styleBodySmallRegularClean,
                )

                SimpleSpacer(2.dp)

                // When open, the close time is filled into the string resource and shown in green;
                // otherwise a fixed closed-today text is shown in red.
                Text(
                    if (status.open) stringResource(
                        R.string.hall_today_opened_until_certain_time,
                        status.closeTime
                    )
                    else stringResource(R.string.hall_already_closed_today),
                    color = if (status.open) mainGreen else red,
                    style = styleBodySmallBoldClean
                )
            }

            // The chevron has a null content description, so accessibility services skip it as
            // decorative.
            Icon(
                painter = painterResource(R.drawable.icon_chevron_right),
                null,
                modifier = Modifier
                    .size(24.dp)
                    .weight(0.05f)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
