/*
 * Shows a coupon-limit caption in a rounded gray pill, built from two string resources with the
 * count in semibold between them. Nothing is drawn when count is zero or negative, so the default
 * count of 0 hides it.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clipRounded
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun CouponLimitInfo(modifier: Modifier = Modifier, count: Int = 0) {
    val part1: String = stringResource(R.string.coupon_limit_info_1)
    val part2: String = stringResource(R.string.coupon_limit_info_2)

    // Spaces go around the number to set it apart from the two resource parts. With count 3 the
    // text is part1 + " 3 " + part2, and only the " 3 " span uses the semibold caption style.
    val limitInfo = buildAnnotatedString {
        withStyle(styleCaptionRegularClean.toSpanStyle()) { append(part1) }
        withStyle(styleCaptionSemiBoldClean.toSpanStyle()) { append(" $count ") }
        withStyle(styleCaptionRegularClean.toSpanStyle()) { append(part2) }
    }

    // A zero or negative count renders nothing at all, not even an empty row. The strings above
    // are still read on every composition.
    if (count > 0) {
        // The caller's modifier comes first, then the clip to 16f before the background, so the
        // gray fill takes the rounded shape.
        Row(
            modifier = modifier
                .clipRounded(16f)
                .background(gray59),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tooltip sits at the start of the row, before the text, and is given only the Top
            // alignment. Its title, tooltip and content slots are all empty lambdas.
            Tooltip(
                popupOptions = TooltipDefaults.popupOptions(
                    alignments = listOf(TooltipAlignment.Top)
                ),
                title = {},
                tooltip = {},
                content = {}
            )

            // The text is white on the gray59 fill. The 8.dp end padding keeps it off the pill's
            // end edge.
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = limitInfo,
                color = white
            )
        }
    }
}
