/*
 * Holds ready-made composable lambdas that each render CouponRebateInformation with one
 * CouponStatus and fixed sample values, so callers can show any variant without building
 * arguments. Every variant gets the shared description as its tooltip text. Only the HallActive,
 * HallNotUsed and HallExhausted variants also receive the shared validUntil value. Rebate value is
 * 7.0 everywhere except voucherActive, which uses 300.0.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

object CouponRebateInformationComposables {

    /**
     * Widened from an Int literal to Long, then passed unchanged as validUntil to the three Hall
     * variants that set it.
     */
    val validUntil = 1755336233.toLong()

    val rebateDescription =
        "Za zakup 12 szt. WODA CISOWIANKA N/GAZ 1.5L POLSKIE ZDROJE otrzymasz kupon w postaci Bud\u017cetu Klienta o warto\u015bci 7 z\u0142."

    /**
     * Draws the information drawable tinted white with a null content description, so
     * accessibility services skip it.
     */
    val informationIcon: @Composable () -> Unit =
        { Icon(painter = painterResource(R.drawable.icon_information), contentDescription = null, tint = white) }

    /**
     * Same drawable, tint and null description as informationIcon, but a separate lambda instance.
     */
    val secondInformationIcon: @Composable () -> Unit =
        { Icon(painter = painterResource(R.drawable.icon_information), contentDescription = null, tint = white) }

    val hallActive =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.HallActive, rebateValue = 7.0, tooltipText = rebateDescription, validUntil = validUntil) }

    /**
     * Unlike the other Hall variants, this one omits validUntil, so CouponRebateInformation uses
     * its default for that parameter.
     */
    val hallNotActive =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.HallNotActive, rebateValue = 7.0, tooltipText = rebateDescription) }

    val hallNotUsed =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.HallNotUsed, rebateValue = 7.0, tooltipText = rebateDescription, validUntil = validUntil) }

    val hallExhausted =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.HallExhausted, rebateValue = 7.0, tooltipText = rebateDescription, validUntil = validUntil) }

    val voucherActive =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.VoucherActive, rebateValue = 300.0, tooltipText = rebateDescription) }

    val active =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.Active, rebateValue = 7.0, tooltipText = rebateDescription) }

    val notActive =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.NotActive, rebateValue = 7.0, tooltipText = rebateDescription) }

    val exhausted =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.Exhausted, rebateValue = 7.0, tooltipText = rebateDescription) }

    /**
     * Same NotActive status as notActive; it differs only by isCompact = true, which every other
     * variant leaves at its default.
     */
    val notActiveWithDetails =
        @Composable { CouponRebateInformation(couponStatus = CouponStatus.NotActive, rebateValue = 7.0, tooltipText = rebateDescription, isCompact = true) }
}
