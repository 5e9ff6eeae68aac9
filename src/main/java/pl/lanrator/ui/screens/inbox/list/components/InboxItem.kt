/*
 * Renders one inbox message as a row: a selection checkbox that animates in while `visible` is
 * true, then a bordered, rounded card with an unread marker, optional pin and sales-channel icons,
 * a title, a date label and a two-line preview. The date label is rebuilt on each recomposition
 * from the message's created timestamp, which is remembered per message. Checking the box calls
 * selectMessage on the screen model. Tapping the card calls onClick, and the card is only
 * clickable when onClick is given.
 */
package pl.lanrator.ui.screens.inbox.list.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.inbox.InboxItem
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asDateString
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * The checkbox state comes from inboxMessage.selected rather than local state, so it only changes
 * once the model updates the item. `visible` controls both the checkbox animation and the card's
 * end padding.
 */
@Composable
fun InboxItem(
    inboxMessage: InboxItem,
    visible: Boolean = false,
    onClick: (() -> Unit)? = null,
    model: InboxListScreenViewModel = koinHurtModel(),
) {

    // Remembered without keys, so the pattern is built once for the life of this item in
    // composition rather than on every recomposition.
    val formatter = remember {
        DateTimeFormatter.ofPattern(
            "dd.MM.yyyy",
        )
    }
    // Keyed on the message, so a different message object re-reads the timestamp. The value is
    // null when created or its unixDate is null.
    val unixDate: Long? = remember(inboxMessage) {  inboxMessage.created?.unixDate }

    // When the message's date string differs from today's, the label uses the dd.MM.yyyy
    // formatter. For a message from today it shows only the time as HH:mm. A null unixDate that
    // reaches the first branch is formatted as 0L.
    val dateText = if (todayUtc().asDateString() != unixDate.asDate()) {
        formatter.format(
            (unixDate ?: 0L).toLocalDateTimeFromUtcEpoch()
        )
    } else {
        // The trailing elvis applies to the whole if expression, so a null from this branch gives
        // an empty label.
        unixDate.asDate("HH:mm")
    } ?: ""

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Animates the checkbox box in and out as `visible` changes; while it is hidden, the card
        // is the row's only child.
        AnimatedVisibility(
            visible = visible,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {

                // The white background sits behind the checkbox so it stands out from whatever is
                // behind the row.
                HurtCheckbox(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(
                            color = white
                        ),
                    checked = inboxMessage.selected,
                    onCheckedChange = { _, checked ->
                        model.selectMessage(inboxMessage, checked)
                    }
                )

            }
        }

        // The end padding is dropped while the checkbox is shown. The Row places the card after
        // the checkbox, so the card takes the width left beside it while selection is active.
        Row(
            modifier = Modifier
                .padding(end = if (visible) 0.dp else 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, Color(0xFFBEBEBE), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .clickable(enabled = onClick != null) {
                    onClick?.invoke()
                }
                .padding(16.dp)
        ) {
            // The check is strict, so a null read flag shows neither the marker nor the bold title
            // style.
            if (inboxMessage.read == false) {
                // size(24.dp) applied before padding(8.dp) leaves an 8×8 dp area for the drawable
                // inside a 24 dp slot.
                Image(
                    painter = painterResource(R.drawable.icon_ellipsis_delivery_box),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(8.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                // Fixed at 24 dp high, so the header keeps the same height whether or not the pin
                // and channel icons are present.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                        .height(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only an explicit true shows the pin; null counts as not saved.
                    if (inboxMessage.saved == true) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_pin),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }

                    // salesChannelIcon is used as a drawable resource id. The icon is skipped when
                    // it is null.
                    inboxMessage.salesChannelIcon?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }

                    // weight(1f) gives the title the width left after the icons and the date, so a
                    // long title is cut to one ellipsized line instead of pushing the date out.
                    // Unread messages use the H4 style.
                    Text(
                        text = inboxMessage.title ?: "",
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (inboxMessage.read == false) {
                            styleH4Clean
                        } else {
                            styleBodyRegularClean
                        },
                        color = black
                    )

                    Text(
                        text = dateText,
                        modifier = Modifier.padding(start = 12.dp),
                        style = styleCaptionRegularClean,
                        color = gray75
                    )

                }

                // The preview shows up to two ellipsized lines; a null shortMessage renders as
                // empty text.
                Text(
                    text = inboxMessage.shortMessage ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = styleBodySmallRegularClean,
                    color = gray59,
                )

            }
        }
    }
}
