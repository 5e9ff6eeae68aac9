/*
 * Builds the header of an inbox message details screen from a nullable InboxItem. It shows an
 * optional circular sales-channel icon, the title, and a pin when the item is saved, then the
 * received date and time, then a validity range only when one exists. The created timestamp is
 * turned into a styled annotated string once and cached against item?.created, so recompositions
 * with the same timestamp reuse it. With a null item the title is empty, no icons or validity
 * appear, and the received label sits above blank text.
 */
package pl.lanrator.ui.screens.inbox.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.inbox.InboxItem
import pl.lanrator.data.inbox.InboxSalesChannel
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularClean as styleCaptionSmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * The caller's modifier is chained after the built-in full width, white background and padding, so
 * anything it adds applies inside that padding.
 */
@Composable
fun InboxMessageHeader(
    modifier: Modifier = Modifier,
    item: InboxItem?
) {
    // Keyed on item?.created, so the string is rebuilt only when that value changes. The state is
    // never written afterwards and works as a cached value.
    val createdDate by remember(item?.created) {
        mutableStateOf(
            buildAnnotatedString {
                // When created is null nothing is appended, and the received line below renders
                // empty.
                item?.created?.let {
                    withStyle(styleBodySmallRegularClean.copy(color = black).toSpanStyle()) {
                        append(it.unixDate.asDate())
                    }
                    // The same unixDate is shown twice: as a date in asDate's default format and
                    // as HH:mm time. A light gray bullet separates them, while both parts are
                    // black.
                    withStyle(styleBodySmallRegularClean.copy(color = ultraLightGray).toSpanStyle()) {
                        append(" • ")
                    }
                    withStyle(styleBodySmallRegularClean.copy(color = black).toSpanStyle()) {
                        append(it.unixDate.asDate("HH:mm"))
                    }
                }
            }
        )
    }
    // Holds a drawable resource id, since it is passed to painterResource.
    val icon = item?.salesChannelIcon
    val title = item?.title.orEmpty()
    val validity = item?.validity

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The spacer is inside this branch, so without an icon the title starts at the left
            // edge.
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(grayEF)
                        .padding(4.dp),
                    tint = when (item?.saleChannel) {
                        // Only HALL gets orange. Every other channel, including a null item or
                        // null channel, falls to green.
                        InboxSalesChannel.HALL -> orange
                        else -> additionalGreen
                    }
                )
                SimpleSpacer(size = 8.dp)
            }

            // Weight 1f lets the title take all remaining width, which pushes the pin to the row's
            // end and wraps long titles.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = black,
                style = styleH4Clean
            )

            // Comparing with true covers a null item as well as a null or false saved flag.
            if (item?.saved == true)
                Icon(
                    painter = painterResource(R.drawable.icon_pin),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).padding(top = 4.dp),
                    tint = black
                )
        }

        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.inbox_details_recieved),
                color = gray59,
                style = styleCaptionSmallRegularClean
            )
            // The text carries no color or style here because the annotated string's spans already
            // set them.
            Text(text = createdDate)

        }

        // Both ends of the range are formatted with asDate's default pattern and joined by a
        // hyphen.
        if (validity != null)
            Column(
                modifier = Modifier.padding(top = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.inbox_details_validity),
                    color = gray59,
                    style = styleCaptionSmallRegularClean
                )
                Text(
                    text = "${validity.from.asDate()} - ${validity.to.asDate()}",
                    color = black,
                    style = styleBodySmallRegularClean
                )
            }
    }
}
