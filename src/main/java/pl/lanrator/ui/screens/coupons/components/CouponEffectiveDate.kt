/*
 * Shows a coupon's effective date and time in one padded row: a calendar icon, then text tinted
 * with the status colour. The text has a bold first sentence holding the date and time, a slash,
 * and a second regular sentence. When the status is HallActive and a non-zero limit is given,
 * CouponLimitInfo is added at the far end of the row. In that case the second sentence also moves
 * onto its own line.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import java.time.Instant
import java.time.ZoneId

@Composable
fun CouponEffectiveDate(
    couponStatus: CouponStatus,
    epochSeconds: Long?,
    modifier: Modifier = Modifier,
    limit: Int = 0,
) {
    val color = couponStatus.effectiveDateColor

    val effectiveDateString = epochSeconds
        ?.asDate()

    // The instant is turned into local wall-clock time in the device's default zone, so the hour
    // and minute shown depend on that zone.
    val time =
        epochSeconds?.let { Instant.ofEpochSecond(it) }
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDateTime()

    val hour = time?.hour // get the hours part from the time
    val minute = time?.minute // get the minutes part from the time

    // String.format with a null hour yields "null", not "00", so the formatted date is left empty
    // when epochSeconds is missing.
    val hourString = String.format("%02d", hour)
    val minuteString = String.format("%02d", minute)
    val endString = "($hourString:$minuteString)"
    // For example, a local time of 9:05 gives "(09:05)", so the result is the asDate text, then
    // "r. (09:05)". With no epochSeconds the result is "", and the resource string gets an empty
    // argument.
    val formattedEffectiveDate = if (time == null) "" else "${effectiveDateString}r. $endString"

    // Both styles take the status's effective-date colour, so the bold and regular parts match the
    // icon tint.
    val effectiveDateTextStylePart1Bold = styleCaptionBoldClean.copy(color = color)
    val effectiveDateTextStyle = styleCaptionRegularClean.copy(color = color)

    val effectiveDateWithEmphasisText = buildAnnotatedString {
        withStyle(style = effectiveDateTextStylePart1Bold.toSpanStyle()) {
            append(stringResource(R.string.coupon_effective_date_1, formattedEffectiveDate) + " ")
        }
        withStyle(effectiveDateTextStyle.toSpanStyle()) {
            append("/ ")
        }

        // This uses the same condition as the limit badge below, so the line break appears exactly
        // when the badge takes up room at the end of the row.
        if (couponStatus == CouponStatus.HallActive && limit != 0)
            append("\n")

        withStyle(effectiveDateTextStyle.toSpanStyle()) {
            append(stringResource(R.string.coupon_effective_date_2))
        }
    }

    // The fixed 12.dp padding is applied first, so the caller's modifier acts inside the padded
    // area.
    Box(
        Modifier
            .padding(12.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_calendar),
                contentDescription = null,
                tint = couponStatus.effectiveDateColor
            )

            Spacer(Modifier.width(8.dp))
            Text(text = effectiveDateWithEmphasisText)
            if (couponStatus == CouponStatus.HallActive && limit != 0) {
                // In a Row, weight(1f) takes all the remaining width, which pushes CouponLimitInfo
                // to the end edge.
                Spacer(Modifier.weight(1f))
                CouponLimitInfo(count = limit)
            }
        }
    }
}
