/*
 * Draws a dashboard card that shows how much time is left and a money amount for one assortment
 * type, with a countdown that ticks while the card is on screen. CutoffHourElement owns a
 * remembered CutoffTimerState and passes it to DisplayTimer. DisplayTimer runs the per-second tick
 * loop and writes the time as coloured text. Whether any hours remain decides the whole palette: a
 * white card with assortment-coloured text, or a blue card with white text.
 */
package pl.lanrator.ui.screens.dashboard.cutoffHour.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentTypes
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularClean as styleCaptionSmallRegularClean
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.WhiteAlpha75 as whiteAlpha75

@Composable
fun CutoffHourElement(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    cutoffAmount: Double? = 0.0,
    types: AssortmentTypes = AssortmentTypes.Frozen,
    initialTime: Int? = null
) {
    // The state is created only once per composition. Later changes to initialTime are ignored,
    // and a null initialTime starts the timer with totalTimeDefault 1.
    val localTime = remember { CutoffTimerState(totalTimeDefault = initialTime ?: 1) }

    // Keyed on the current hoursLeft value, so the flag and the colours that depend on it are
    // recomputed only when that value changes at recomposition.
    val hoursLeft = remember(localTime.hoursLeft) { localTime.hoursLeft > 0 }
    // The assortment colour is forced to full opacity while hours remain; with no hours left, text
    // and icon turn white to stay readable on the blue background. Also recomputed when types
    // changes, so a page that gets another assortment takes its colour and icon.
    val hours = remember(hoursLeft, types) { if (hoursLeft) types.typeColor.copy(alpha = 1.0f) else white }

    // Keyed on types so a different assortment swaps the icon without recreating anything else.
    val iconRes = remember(types) { types.typeIcon }


    // A null cutoffAmount skips decimal and shows the literal "0,00". Non-null values go through
    // the "#,##0.00" pattern.
    val formattedAmount =
        cutoffAmount?.decimal("#,##0.00") ?: "0,00"

    // Padding comes before clickableNoRipple, clip and background. The 10dp side margin therefore
    // stays outside the tap area and the rounded coloured surface.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 10.dp, vertical = 2.dp)
            .clickableNoRipple(onClick = { onClick() })
            .clip(RoundedCornerShape(12.dp))
            .background(if (hoursLeft) white else blue),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row and the one at 118 both use weight 1f, so each takes half of the inner
            // width after padding.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = hours
                )



                Column(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(R.string.dashboard_cutoff_time_title),
                        color = if (hoursLeft) gray59 else white,
                        style = styleCaptionSmallRegularClean
                    )

                    // The flag is computed again here from the live state instead of reusing the
                    // remembered hoursLeft, so the timer's layout follows the current value on
                    // every recomposition.
                    DisplayTimer(localTime, localTime.hoursLeft > 0, hours)

                }
            }

            Row(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.dashboard_cutoff_time_minimum),
                        color = if (hoursLeft) gray59 else white,
                        style = styleCaptionSmallRegularClean,
                        modifier = Modifier.offset(y = -2.dp)
                    )

                    Text(
                        text = stringResource(R.string.dashboard_cutoff_time_missing_money, formattedAmount),
                        color = hours,
                        style = styleBodySmallBoldClean
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))
                // The arrow has its own click handler inside the card's handler, and both call the
                // same onClick.
                Icon(
                    painter = painterResource(R.drawable.icon_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.size(32.dp).clickableNoRipple(onClick = { onClick() }),
                    tint = if (hoursLeft) gray59 else grayBE
                )


            }
        }
    }
}

/**
 * The color flag chooses the layout. When true, an hours segment and grey separators are shown;
 * when false, only minutes and seconds are shown, with a translucent white separator for the blue
 * card.
 */
@Composable
fun DisplayTimer(
    timerState: CutoffTimerState,
    color: Boolean,
    hours: Color
) {
    // Counts down once per second until no time is left
    LaunchedEffect(Unit) {
        // The condition is checked before each delay. A state that already has no time left never
        // ticks, and the coroutine is cancelled when DisplayTimer leaves composition.
        while (timerState.totalTime > 0) {
            delay(1000L)
            timerState.tick()
        }
    }

    val text = buildAnnotatedString {
        // Each segment becomes its own span, built from styleBodySmallBoldClean with the given
        // colour applied.
        fun appendString(text: String, textColor: Color) {
            withStyle(styleBodySmallBoldClean.color(textColor).toSpanStyle()) {
                append(text)
            }
        }

        // Example: with hoursLeft 2, minutesLeft 5 and secondsLeft 7, the text reads "2h : 05min :
        // 07s". With the flag false, it reads "05min : 07s".
        if (color) {
            appendString(
                "${timerState.hoursLeft}h ",
                hours
            )

            appendString(": ", gray59)
        }

        appendString(
            "${timerState.minutesLeft.toString().padStart(2, '0')}min ",
            hours
        )
        appendString(": ", if (color) gray59 else whiteAlpha75)
        appendString(
            "${timerState.secondsLeft.toString().padStart(2, '0')}s",
            hours
        )
    }

    Text(text)
}
