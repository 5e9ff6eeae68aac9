/*
 * Draws a coupon's cart badge: a coloured box with only its left corners rounded, holding a basket
 * icon, a caption and the amount with its unit. Colours come from the coupon's parameters, with
 * navy and white used when those are null. The caption text switches to a different string when
 * the status is HallActive.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.NavyDark as navyDark
import pl.lanrator.ui.theme.semibold
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.StyleCaptionSmallRegularClean as styleCaptionSmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun CouponAmountInCart(
    modifier: Modifier = Modifier,
    amount: Int? = 0,
    couponParameters: CouponParameters,
    couponStatus: CouponStatus,
    unitLabel: String,
) {
    // Only HallActive counts as active, and every other status gets the plain caption.
    val activateStatuses =
        listOf(
            CouponStatus.HallActive,
        )
    val isActiveCoupon = couponStatus in activateStatuses

    // A coupon with no colours set renders on navy, with a white icon and white text.
    val backgroundColor = couponParameters.backgroundHex ?: navyDark
    val textColor = couponParameters.fontHex ?: white

    // 12dp rounding on the left side only; the right edge stays square.
    val cornerShape = RoundedCornerShape(topStart = 12.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 12.dp)

    // Clip and background come before the caller's modifier, so any padding the caller passes
    // lands inside the coloured area rather than around it.
    Box(
        modifier =
            Modifier
                .clip(cornerShape)
                .background(backgroundColor)
                .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // 8dp of horizontal padding keeps the icon and texts away from the coloured edges; no
        // vertical padding is added.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tinted with the same colour as the texts so it follows the coupon's font colour; it
            // has no content description.
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.icon_basket),
                contentDescription = null,
                tint = textColor,
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text =
                    stringResource(
                        if (isActiveCoupon) {
                            R.string.activate_coupon_amount_in_cart_1
                        } else {
                            R.string.coupon_amount_in_cart_1
                        },
                    ),
                color = textColor,
                textAlign = TextAlign.Center,
                style = styleCaptionSmallRegularClean.semibold(),
            )

            // A null amount is shown as 0, like the default of 0, e.g. "0 pcs". Keyed on both
            // inputs so the string is rebuilt when either changes.
            val amountText = remember(amount, unitLabel) { "${amount ?: 0} $unitLabel" }

            // The amount line sits under the caption in bold, centred, and uses the same text
            // colour.
            Text(
                text = amountText,
                color = textColor,
                style = styleCaptionBoldCentered,
            )
        }
    }
}
