/*
 * Renders a full-width coupon button whose clickability, colour and label all come from
 * couponStatus, amount and enabled. The status is first checked against three not-active statuses.
 * That flag, combined with enabled, gates both the Button's enabled state and the click callback,
 * and also picks the fallback colour. Colours from couponParameters, when non-null, take
 * precedence over the computed colour and the default white text.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun CouponButton(
    modifier: Modifier = Modifier,
    couponStatus: CouponStatus,
    amount: Double? = 0.0,
    couponParameters: CouponParameters,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {

    // True only for NotActive, VoucherNotActive and HallNotActive; every other status leaves the
    // button disabled and its clicks ignored.
    val disableToCart =
        listOf(CouponStatus.NotActive, CouponStatus.VoucherNotActive, CouponStatus.HallNotActive)
            .contains(couponStatus)

    val colorMain = remember(couponStatus, disableToCart, enabled) {
        mutableStateOf(
            if (disableToCart && enabled) {
                mainGreen
            } else {
                neptuneGreen
            }
        )
    }

    val labelButton = remember(couponStatus, amount) {
        // Example: amount 0.0 with HallNotActive gives the not-active label, and amount 2.0 with
        // NotActive gives the multiple label. A null amount never equals 0.0, so it skips the
        // first branch.
        if (amount == 0.0 && disableToCart) {
            R.string.coupon_button_not_active
        } else if (couponStatus == CouponStatus.NotActive) {
            R.string.coupon_button_not_active_multiple
        } else {
            R.string.coupon_button_active
        }
    }

    Button(
        onClick = {
            if (disableToCart && enabled) {
                onClick()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        enabled = disableToCart && enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = couponParameters.buttonHex ?: colorMain.value,
            disabledContainerColor = couponParameters.buttonHex ?: colorMain.value
        )
    ) {
        Text(
            text = stringResource(labelButton),
            color = couponParameters.buttonTextHex ?: white
        )
    }
}
