/*
 * Shows a countdown card for a delivery's cut-off time, but only while between zero and 24 hours
 * remain. The remaining milliseconds live in a remembered state. A launched effect recomputes that
 * value from the clock every second, and each write recomposes the hours, minutes and seconds. The
 * card also builds a styled sentence from string resources, with the delivery date and, unless
 * logisticalMinimumWithZeroes is true, the amount still missing to the logistical minimum. Below
 * that it shows the timer and a button that calls onButtonClick.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.SpanBold as spanBold
import pl.lanrator.ui.theme.SpanRegular as spanRegular
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.TimerBoldBlack as timerBoldBlack
import pl.lanrator.ui.theme.TimerBoldBlack50Alpha as timerBoldBlack50Alpha
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun DeliveryTimer(
    modifier: Modifier = Modifier,
    delivery: Delivery?,
    minimum: LogisticalMinimum?,
    assortmentName: String,
    logisticalMinimumWithZeroes: Boolean,
    onButtonClick: () -> Unit = {},
) {
    // Remembered so the pattern is built once per composition. "dd.MM" renders day and month, for
    // example 05.03.
    val formatter = remember {
        DateTimeFormatter.ofPattern("dd.MM")
    }

    // If delivery or its cutOffDate is null, the chain yields null and the function returns before
    // emitting any UI or starting the ticking effect.
    val dateDelivery = delivery?.cutOffDate?.toLocalDateTimeFromUtcEpoch() ?: return

    // Keyed on dateDelivery, so a new cut-off replaces the state. The initial value is computed
    // right away so the first frame is correct before the effect runs. It is negative once the
    // cut-off has passed.
    val diffInMillis = remember(dateDelivery) {
        mutableLongStateOf(ChronoUnit.MILLIS.between(nowLocalTime(), dateDelivery))
    }

    // Integer division truncates. For example, 3,723,500 ms gives 3723 s, which is 1 hour, 2
    // minutes and 3 seconds. Hours are not taken modulo 24, but inside the visible window they
    // stay between 0 and 23.
    val hours = diffInMillis.longValue / 1000 / 3600

    // Total minutes reduced modulo 60, giving 0 to 59.
    val minutes = diffInMillis.longValue / 1000 / 60 % 60

    // Total seconds reduced modulo 60, giving 0 to 59.
    val seconds = diffInMillis.longValue / 1000 % 60

    // The effect sits outside the visibility check, so it keeps ticking while the card is hidden
    // and the card appears on its own once the remaining time drops under 24 hours. It restarts
    // when dateDelivery changes and is cancelled when this composable leaves composition.
    LaunchedEffect(dateDelivery) {
        while (true) {
            // Each tick recomputes the difference from the current time instead of subtracting
            // 1000, so lateness in delay does not build up. Writing the state recomposes
            // everything that reads it.
            diffInMillis.longValue = ChronoUnit.MILLIS.between(nowLocalTime(), dateDelivery)

            // Suspends between ticks and is the point where cancellation of the loop takes effect.
            delay(timeMillis = 1000L)
        }
    }

    // Shown only during the last 24 hours before the cut-off
    if (diffInMillis.longValue > 0L && diffInMillis.longValue < 86_400_000L) {
        // The shadow sits on this outer Box, while the caller's modifier is applied to the Card
        // inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(
                    elevation = 30.dp,
                    shape = RoundedCornerShape(size = 20.dp),
                    clip = true,
                    ambientColor = Color.White,
                    spotColor = Color.Black.copy(alpha = 0.4f)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's modifier comes first, then full width and a 24 dp top padding.
            Card(
                modifier = modifier.then(
                    other = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 24.dp)
                ),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                    contentColor = transparent
                ),
                border = BorderStroke(width = 1.dp, color = ultraLightGray)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(all = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The sentence shows the delivery start (deliveryFrom), not the cut-off date
                    // that drives the timer.
                    val deliveryDate = delivery.deliveryFrom.toLocalDateTimeFromUtcEpoch()

                    // Formatted with the remembered dd.MM formatter.
                    val dateText = deliveryDate.timeText(formatter, false)

                    // A null minimum counts as 0.0. The value goes through asPrice into the
                    // fourth-part resource, and it is computed even when that part is left out
                    // below.
                    val leftToLogisticalMinimumText = stringResource(
                        id = R.string.delivery_timer_text_4part,
                        (minimum?.missingToLogisticMinimum ?: 0.0).asPrice()
                    )

                    // Parts are appended in a fixed order: part 1, the bold date, part 2,
                    // optionally parts 3 and 4, then part 5. Spaces between parts are added by
                    // hand.
                    buildAnnotatedString {
                        withStyle(style = spanRegular.copy(color = black)) {
                            append(text = stringResource(id = R.string.delivery_timer_text_1part) + " ")
                        }

                        withStyle(style = spanBold.copy(color = black)) {
                            append(text = dateText)
                        }

                        withStyle(style = spanRegular.copy(color = black)) {
                            append(text = stringResource(id = R.string.delivery_timer_text_2part) + " ")
                        }

                        // When logisticalMinimumWithZeroes is true, the sentence skips both the
                        // missing-amount text and its lead-in.
                        if (!logisticalMinimumWithZeroes) {
                            withStyle(style = spanRegular.copy(color = black)) {
                                append(text = stringResource(id = R.string.delivery_timer_text_3part) + " ")
                            }

                            withStyle(style = spanBold.copy(color = black)) {
                                append(text = leftToLogisticalMinimumText + " ")
                            }
                        }

                        withStyle(style = spanRegular.copy(color = black)) {
                            append(text = stringResource(id = R.string.delivery_timer_text_5part))
                        }
                    }.let {
                        Text(
                            text = it,
                            style = styleBodyRegularClean
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // The hours, minutes and seconds values are format arguments, so any padding
                    // comes from the resource patterns.
                    val hoursText = stringResource(
                        id = R.string.timer_hour,
                        hours
                    )
                    val minutesText = stringResource(
                        id = R.string.timer_minute,
                        minutes
                    )
                    val secondsText = stringResource(
                        id = R.string.timer_second,
                        seconds
                    )

                    // Builds the timer as hours, colon, minutes, colon, seconds. The colons use
                    // the 50 percent alpha style to set them apart from the digits.
                    buildAnnotatedString {
                        withStyle(style = timerBoldBlack) {
                            append(hoursText)
                        }

                        withStyle(style = timerBoldBlack50Alpha) {
                            append(text = stringResource(id = R.string.colon))
                        }

                        withStyle(style = timerBoldBlack) {
                            append(minutesText)
                        }

                        withStyle(style = timerBoldBlack50Alpha) {
                            append(text = stringResource(id = R.string.colon))
                        }

                        withStyle(style = timerBoldBlack) {
                            append(secondsText)
                        }
                    }.let {
                        Text(
                            text = it,
                            style = styleH2Clean
                        )
                    }

                    // Forwards clicks to onButtonClick, which does nothing by default.
                    Button(
                        onClick = onButtonClick,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                    ) {
                        // Kotlin's lowercase() is locale-invariant, so the assortment name is
                        // lowercased the same way on every device locale before being inserted
                        // into the button label.
                        Text(
                            text = stringResource(
                                id = R.string.delivery_timer_button,
                                assortmentName.lowercase()
                            ),
                            style = styleBodySmallSemiBoldCentered
                        )
                    }
                }
            }
        }
    }
}
