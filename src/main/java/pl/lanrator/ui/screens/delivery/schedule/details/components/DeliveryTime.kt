/*
 * Shows a delivery's time window under a "delivery time" label, as a date followed by an hour
 * range. When the delivery carries earlier start or end values, the earlier window is drawn first
 * in red with a strike-through and a date-changed tag, then the current window below it. The
 * private timeText helper builds both strings from the same caller-supplied date and hour
 * formatters. A null delivery leaves only the label.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.ui.base.adjustToLowerBounds
import pl.lanrator.ui.base.adjustToUpperBounds
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun DeliveryTime(
    modifier: Modifier = Modifier,
    delivery: Delivery?,
    dateFormat: DateTimeFormatter,
    hourFormat: DateTimeFormatter
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.delivery_time),
            color = gray75,
            style = styleBodyRegularClean
        )
        // Either changed-from value alone is enough to show the old-window row. A side that did
        // not change falls back to its current value, so with only the start changed, the
        // struck-out text pairs the old start with the current end.
        if (delivery?.deliveryFromChangedFrom != null || delivery?.deliveryToChangedFrom != null) {
            Text(
                text = timeText(
                    delivery.deliveryFromChangedFrom?.toLocalDateTimeFromUtcEpoch()
                        ?: delivery.deliveryFrom.toLocalDateTimeFromUtcEpoch(),
                    dateFormat,
                    hourFormat,
                    delivery.deliveryToChangedFrom?.toLocalDateTimeFromUtcEpoch()
                        ?: delivery.deliveryTo.toLocalDateTimeFromUtcEpoch()
                ),
                modifier = Modifier
                    .padding(top = 4.dp), color = red, style = styleBodyRegularClean,
                textDecoration = TextDecoration.LineThrough
            )
            Tag(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = stringResource(R.string.delivery_date_changed),
                textColor = red
            )
        }
        // The current window passes through adjustToLowerBounds and adjustToUpperBounds before
        // formatting, while the struck-out window above is formatted unadjusted.
        if (delivery?.deliveryFrom != null) {
            Text(
                text = timeText(
                    delivery.deliveryFrom.toLocalDateTimeFromUtcEpoch()
                        .adjustToLowerBounds(), dateFormat, hourFormat,
                    delivery.deliveryTo.toLocalDateTimeFromUtcEpoch()
                        .adjustToUpperBounds()
                ), modifier = Modifier.padding(top = 4.dp),
                style = styleBodyRegularClean
            )
        }
    }
}

/**
 * The date comes only from deliveryFrom, so a window ending on another day still shows the start
 * date. The result is that date, a comma and a space, then the delivery_simple_hours resource
 * filled with the start and end hours. The function must be composable because stringResource
 * reads from the composition.
 */
@Composable
private fun timeText(
    deliveryFrom: LocalDateTime,
    dateFormat: DateTimeFormatter,
    hourFormat: DateTimeFormatter,
    deliveryTo: LocalDateTime
) = deliveryFrom.timeText(
    dateFormat
) + ", " + stringResource(
    R.string.delivery_simple_hours,
    deliveryFrom.format(hourFormat),
    deliveryTo.format(hourFormat)
)
