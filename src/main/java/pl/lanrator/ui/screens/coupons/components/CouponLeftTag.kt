/*
 * Builds the text for a coupon-status tag and styles the Tag with colours taken from the status.
 * The text is an optional pluralised "left" label, then the count, then a pluralised noun. A null
 * count is treated as 0. For HallNotUsed, a fixed string replaces the built text.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean

@Composable
fun CouponLeftTag(
    modifier: Modifier = Modifier,
    leftCount: Int? = 0,
    couponStatus: CouponStatus,
    hideLabel: Boolean = false
) {

    val isHallNotUsed = couponStatus == CouponStatus.HallNotUsed
    // For either exhausted status the label is left out, so only the count and noun remain.
    val isExhausted = listOf(CouponStatus.Exhausted, CouponStatus.HallExhausted).contains(couponStatus)
    val couponsLeftText = buildAnnotatedString {
        if (!hideLabel && isExhausted.not()) {
            // The plural form is chosen from the same count that is printed, so the label, number
            // and noun agree.
            append(pluralStringResource(R.plurals.coupons_left, leftCount ?: 0))
            append(" ")
        }

        append((leftCount ?: 0).toString())
        append(" ")
        append(pluralStringResource(R.plurals.coupons, leftCount ?: 0))
    }

    Tag(
        modifier = modifier,
        text = if (isHallNotUsed) stringResource(R.string.coupon_left_not_used) else couponsLeftText.toString(),
        backgroundColor = couponStatus.leftTagBackground,
        textColor = couponStatus.leftTagTextColor,
        contentPadding = PaddingValues(vertical = 3.dp, horizontal = 8.dp),
        textAlign = TextAlign.Center,
        style = styleCaptionSemiBoldClean
    )
}
