/*
 * Renders one selectable card for an EstimatorFresh item. It shows an optional code and the name
 * beside a trailing arrow, then a validity row with dd.MM.yyyy dates, then a status row with a
 * badge. The item's status sets the name color and the badge's background, border and text color.
 * Selection only swaps the card background, and taps go to onClick through noRippleClickable.
 */
package pl.lanrator.ui.screens.estimatorFresh.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.EstimatorFresh
import pl.lanrator.data.estimatorFresh.StatusDesignTypes
import pl.lanrator.data.estimatorFresh.StatusTypes
import pl.lanrator.ui.base.noRippleClickable
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreenUltraLight as mainGreenUltraLight
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun EstimatorFreshUnit(
    estimatorFresh: EstimatorFresh,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Keyed on estimatorFresh, so both bounds are read again only when a different (non-equal)
    // item is passed in.
    val validFrom = remember(estimatorFresh) { estimatorFresh.validFrom }
    val validTo = remember(estimatorFresh) { estimatorFresh.validTo }
    // Has no key, so the pattern is built once and reused for as long as this card stays in the
    // composition.
    val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
    // A null bound is replaced by 0L before conversion, so a missing date shows whatever date 0L
    // converts to rather than an empty field.
    val dateFrom = formatter.format((validFrom ?: 0L).toLocalDateTimeFromUtcEpoch())
    val dateTo = formatter.format((validTo ?: 0L).toLocalDateTimeFromUtcEpoch())
    // The clickable comes before border, background and padding, so the whole card, padding
    // included, reacts to taps. The background is applied before padding, so it fills the padded
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .noRippleClickable { onClick() }
            .border(1.dp, grayD8)
            .background(if (selected) mainGreenUltraLight else white)
            .padding(top = 12.dp, start = 16.dp, end = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Takes 90% of the row's available width, and the arrow icon gets what remains after
            // the 16dp spacing.
            Column(
                modifier = Modifier.fillMaxWidth(0.90f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The code line is shown only when code is non-null, and the value is inserted
                // into a string resource.
                estimatorFresh.code?.let {
                    Text(
                        text = stringResource(R.string.estimator_fresh_code, it),
                        modifier = Modifier.fillMaxWidth(),
                        color = gray75,
                        style = styleBodySmallRegularClean
                    )
                }
                // A null name shows empty text. Only INACTIVE grays the name; any other status,
                // including null, uses black.
                Text(
                    estimatorFresh.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (estimatorFresh.status == StatusTypes.INACTIVE) gray75 else black,
                    style = styleH4Clean
                )
            }
            // Centered vertically within the row, unlike the text column, which is top-aligned.
            Icon(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = gray75
            )
        }
        // Labels in this row and the next take 35% of the width, and the values fill the rest
        // after the 10dp spacing.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                "Obowiązuje",
                modifier = Modifier.fillMaxWidth(0.35f),
                color = gray75,
                style = styleBodySmallRegularClean
            )
            Text(
                stringResource(R.string.estimatorFreshDateFromDateTo, dateFrom, dateTo),
                modifier = Modifier.fillMaxWidth(),
                color = black,
                style = styleBodySmallRegularClean
            )
        }
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.estimator_fresh_status_tooltip),
                modifier = Modifier.fillMaxWidth(0.35f),
                color = gray75,
                style = styleBodySmallRegularClean
            )
            // This is null when status is null, which then falls into the non-active branches
            // below.
            val statusDesign = estimatorFresh.status?.statusDesignTypes
            // Only DECLARATIONS_ACTIVE gets its own background, and every other value, null
            // included, uses OTHER's. The border is drawn only for exactly OTHER, so a null status
            // gets OTHER's background with no border. The clip comes before the background, so the
            // fill has rounded corners.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = if (statusDesign == StatusDesignTypes.DECLARATIONS_ACTIVE) StatusDesignTypes.DECLARATIONS_ACTIVE.backgroundColor else StatusDesignTypes.OTHER.backgroundColor
                    )
                    .then(
                        if (statusDesign == StatusDesignTypes.OTHER) Modifier.border(
                            1.dp,
                            gray59,
                            RoundedCornerShape(4.dp)
                        ) else Modifier
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The title is converted with toInt() and used as a string resource id. With no
                // status or title, the badge box is left empty.
                estimatorFresh.status?.title?.let {
                    Text(
                        text = stringResource(it.toInt()),
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = estimatorFresh.status!!.statusDesignTypes.textColor,
                        style = styleCaptionSemiBoldClean
                    )
                }
            }
        }
    }
}
