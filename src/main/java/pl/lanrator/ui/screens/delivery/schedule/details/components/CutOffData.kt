/*
 * Shows a delivery's cut-off section: a label with a help button, then, if the cut-off was moved,
 * the earlier value struck through in red beside a changed tag, then the current cut-off. Each
 * date becomes text through the timeText extension, followed by a comma and the hour from
 * hourFormat, so today and tomorrow appear as words. The caller supplies both formatters and the
 * click handler, and the function keeps no state.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun CutOffData(
    modifier: Modifier = Modifier,
    delivery: Delivery?,
    dateFormat: DateTimeFormatter,
    hourFormat: DateTimeFormatter,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first in the chain, and full width with content height is added
    // after it.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.cut_off_order_data),
                color = Gray75,
                style = styleBodyRegularClean
            )
            // Only this 20 dp button passes clicks to onClick; the default handler does nothing,
            // so the icon does nothing unless the caller passes a handler.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(20.dp)
                    .padding(start = 4.dp)
            ) {
                CutOffDataComposables.helpIcon()
            }
        }

        // Previous cut-off date, shown struck through next to a "changed" tag
        if (delivery?.cutOffDateChangedFrom != null) {
            // The null check above also proves delivery is non-null, so the property is read here
            // without a safe call.
            val from = delivery.cutOffDateChangedFrom.toLocalDateTimeFromUtcEpoch()
            // For example, a previous cut-off on today's UTC date gives the capitalized today
            // string, then ", " and the hour text from hourFormat.
            val fromText = from.timeText(dateFormat = dateFormat) +
                ", " +
                hourFormat.format(from)
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = fromText,
                    modifier = Modifier.padding(top = 4.dp),
                    style = styleBodyRegularClean,
                    color = Red,
                    textDecoration = TextDecoration.LineThrough
                )
                Tag(
                    modifier = Modifier.padding(start = 8.dp),
                    backgroundColor = Red,
                    text = stringResource(R.string.cut_off_date_changed)
                )
            }
        }

        // A null delivery or cutOffDate gives a null here; the text is then left empty.
        val to = delivery?.cutOffDate?.toLocalDateTimeFromUtcEpoch()
        // The else branch covers the whole concatenation, so a null value gives an empty string
        // and never a stray comma.
        val toText = if (to == null) "" else to.timeText(dateFormat) +
            ", " +
            hourFormat.format(to)

        // This Text is composed even when toText is empty, so its 4 dp top padding stays in the
        // layout.
        Text(
            text = toText,
            modifier = Modifier.padding(top = 4.dp),
            style = styleBodyRegularClean
        )
    }
}
