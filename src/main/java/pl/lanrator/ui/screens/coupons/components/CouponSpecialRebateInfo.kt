/*
 * Shows a rounded, full-width navy banner with a basket icon beside two lines of text: a headline
 * picked by couponStatus, and below it the price in orange followed by a white caption. It keeps
 * no state, and everything shown comes from the price and couponStatus arguments.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.clipRounded

import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.NavyDark as navyDark
import pl.lanrator.ui.theme.OrangeLight as orangeLight
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun CouponSpecialRebateInfo(
    modifier: Modifier = Modifier,
    price: Double? = 0.0,
    couponStatus: CouponStatus,
) {
    // The caller's modifier comes first and the padding comes after the background, so the 8 dp
    // inset lies inside the navy area.
    Row(
        modifier = modifier
            .clipRounded(12)
            .background(navyDark)
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With a null content description, accessibility services skip the icon and the text
        // beside it carries the meaning.
        Icon(
            tint = white, painter = painterResource(id = R.drawable.icon_budget_basket), contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 8.dp))
        {
            // Only VoucherNotActive selects the not-active headline, and every other status shows
            // the active one.
            Text(
                text = stringResource(id = if (couponStatus == CouponStatus.VoucherNotActive) R.string.coupon_rebate_info_not_active_1 else R.string.coupon_rebate_info_active_1),
                style = styleH5Clean.color(white)
            )
            Row(modifier = Modifier,
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start) {
                // A null price shows as the text 0.0. Otherwise the asPrice result is passed
                // through toString, so its format depends on asPrice. The default of 0.0 goes
                // through asPrice, not the null branch.
                Text(
                    text = (price?.asPrice() ?: 0.0).toString(),
                    modifier = Modifier.padding(end = 3.dp),
                    style = styleH3Clean.color(orangeLight)
                )
                // This caption uses the same string for every status. The bottom padding lifts it
                // slightly against the bottom-aligned price.
                Text(
                    text = stringResource(id = R.string.coupon_rebate_info_not_active_2),
                    modifier = Modifier.padding(bottom = 2.dp),
                    style = styleCaptionSemiBoldClean.color(white),
                )
            }
        }
    }
}
