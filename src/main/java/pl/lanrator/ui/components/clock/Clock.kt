/*
 * Draws an analog clock face on a Compose Canvas from the time reported by an injected
 * ServerTimeService. A coroutine polls the service about every 33 ms and writes the result into
 * Compose state. Each new value triggers recomposition: the time is split into calendar fields in
 * UTC, and the canvas redraws the ticks, hour marks and three hands. Fractional seconds and
 * minutes feed into the angles, so the hands sweep smoothly instead of jumping.
 */
package pl.lanrator.ui.components.clock

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import pl.lanrator.domain.time.ServerTimeService
import pl.lanrator.ui.theme.MainGreenUltraLight as mainGreenUltraLight

@Composable
fun AnalogClock(
    modifier: Modifier = Modifier,
    backgroundColor: Color = mainGreenUltraLight,
    hourMarkColor: Color = Color.Black,
    tickColor: Color = Color.Black,
    hourHandColor: Color = Color.Red,
    minuteHandColor: Color = Color.Green,
    secondHandColor: Color = Color.Blue,
) {
    val timeService = koinInject<ServerTimeService>()
    var time: Long by remember {
        // Read once at first composition so the first frame already shows a time before the loop's
        // first update.
        mutableLongStateOf(timeService.realTime())
    }
    // Odświeżanie czasu co ok. 33 ms
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the loop starts once and is cancelled when the clock leaves
        // composition; delay suspends rather than blocking.
        while (true) {
            delay(33)
            time = timeService.realTime()
        }
    }

    // The list order must match the destructuring order (second, minute, hour, milli). The fields
    // are taken in UTC, not the device time zone.
    val (second, minute, hour, milli) = remember(time) {
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .apply { setTime(Date(time)) }
            .run {
                listOf(
                    get(Calendar.SECOND), get(Calendar.MINUTE),
                    get(Calendar.HOUR_OF_DAY), get(Calendar.MILLISECOND)
                )
            }
    }

    // Padding comes before the caller's modifier, so it is applied outside whatever the caller
    // adds.
    val modifierTotal = Modifier
        .padding(10.dp)
        .wrapContentSize()
        .then(modifier)

    Canvas(modifier = modifierTotal) {
        // Zegar analogowy

        val radius = size.width / 2
        // The radius comes from the width alone, so a canvas shorter than it is wide clips the
        // face vertically.
        drawCircle(
            color = backgroundColor,
            radius = radius,
            center = Offset(radius, size.height / 2),
        )

        // Znaczniki sekund
        val tickLength = radius / 20
        // Tick i is rotated by i*6 degrees about the centre; for example, i = 15 gives 90°, the
        // three o'clock position. Each tick also gets a small dot at half the radius.
        repeat(60) {
            withTransform({ rotate(it.toFloat() / 60 * 360f, center) }) {
                drawLine(
                    color = tickColor,
                    start = center - Offset(0f, radius - 1.5f * tickLength),
                    end = center - Offset(0f, radius - 1.5f * tickLength) + Offset(0f, tickLength),
                    strokeWidth = 2f
                )

                drawCircle(
                    color = tickColor,
                    radius = tickLength / 6,
                    center = center - Offset(0f, radius / 2)
                )
            }
        }

        // 12-na oznaczenia
        val tickLength12 = radius / 10
        // Hour marks are every 30° and are twice as long and thicker than the second ticks.
        repeat(12) {
            withTransform({ rotate(it.toFloat() / 12 * 360f, center) }) {
                drawLine(
                    color = hourMarkColor,
                    start = center - Offset(0f, radius - tickLength12 / 2),
                    end = center - Offset(0f, radius - tickLength12 / 2) + Offset(
                        0f,
                        tickLength12
                    ),
                    strokeWidth = 4f
                )
            }
        }

        // Ręka - godziny
        val modSecond = second + (milli / 1000f)
        // For 03:30:15.500 this gives modSecond = 15.5, modMinute ≈ 30.26 and modHour ≈ 3.50, so
        // the hour angle is about 105°.
        val modMinute = minute + modSecond / 60f
        val modHour = hour + modMinute / 60f
        // HOUR_OF_DAY runs from 0 to 23, so afternoon angles exceed 360°; 15:00 gives 450°, which
        // draws the same as 90°.
        val hourAngle = modHour / 12 * 360f
        // Every hand is drawn pointing straight up from the centre and then rotated clockwise by
        // its angle.
        withTransform({ rotate(hourAngle, pivot = center) }) {
            drawLine(
                color = hourHandColor,
                start = center - Offset(0f, radius * 0.5f),
                end = center,
                strokeWidth = 6f
            )
        }

        // Ręka - minuty
        withTransform({ rotate(modMinute / 60 * 360f, pivot = center) }) {
            drawLine(
                color = minuteHandColor,
                start = center - Offset(0f, radius * 0.8f),
                end = center,
                strokeWidth = 5f
            )
        }

        // Ręka - sekundy
        val secondAngle = modSecond / 60 * 360f
        // The second hand is drawn last and is the longest, so it stays visible on top of the
        // other hands.
        withTransform({ rotate(secondAngle, pivot = center) }) {
            drawLine(
                color = secondHandColor,
                start = center - Offset(0f, radius * 0.9f),
                end = center,
                strokeWidth = 4f
            )
        }
    }
}
