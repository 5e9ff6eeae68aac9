package pl.lanrator.ui.screens.coupons.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import pl.lanrator.R
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayF2 as grayF2
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.MainGreenUltraLight as mainGreenUltraLight
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Purple as purple
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/** How a coupon shows: delivery and hall coupons, active, not active or used up, and vouchers. */
enum class CouponStatus {
    Active,
    NotActive,
    Exhausted,
    HallActive,
    HallNotActive,
    HallNotUsed,
    HallExhausted,
    VoucherActive,
    VoucherNotActive,
}

private val CouponStatus.isExhausted get() = this == CouponStatus.Exhausted || this == CouponStatus.HallExhausted

private val CouponStatus.isActive
    get() = this == CouponStatus.Active || this == CouponStatus.HallActive || this == CouponStatus.VoucherActive

/** Main colour of the status: green when active, navy for hall, purple for vouchers, gray when used up. */
private val CouponStatus.mainColor: Color
    get() = when (this) {
        CouponStatus.Active -> mainGreen
        CouponStatus.NotActive -> orange
        CouponStatus.HallActive, CouponStatus.HallNotUsed -> additionalBlue
        CouponStatus.HallNotActive -> navy
        CouponStatus.VoucherActive, CouponStatus.VoucherNotActive -> purple
        CouponStatus.Exhausted, CouponStatus.HallExhausted -> gray75
    }

val CouponStatus.couponBackground: Color
    get() = when {
        isExhausted -> grayF2
        isActive -> mainGreenUltraLight
        else -> white
    }

val CouponStatus.backgroundRebate: Color get() = mainColor

val CouponStatus.effectiveDateColor: Color get() = if (isExhausted) gray75 else black

val CouponStatus.leftTagBackground: Color get() = mainColor

val CouponStatus.leftTagTextColor: Color get() = white

val CouponStatus.productNameColor: Color get() = if (isExhausted) gray75 else black

val CouponStatus.rebateIconColor: Color get() = white

val CouponStatus.rebateInfo1TextColor: TextStyle get() = styleBodySmallRegularClean.color(white)

val CouponStatus.rebateInfo2TextColor: TextStyle get() = styleBodySmallRegularClean.color(white)

val CouponStatus.rebateTextColor: TextStyle get() = styleBodySmallBoldClean.color(white)

/** First line of the rebate badge. */
@get:StringRes
val CouponStatus.rebateInfo1: Int
    get() = when (this) {
        CouponStatus.Active -> R.string.coupon_rebate_info_active_1
        CouponStatus.NotActive, CouponStatus.HallNotActive -> R.string.coupon_rebate_info_not_active_1
        CouponStatus.Exhausted, CouponStatus.HallExhausted -> R.string.coupon_rebate_info_exhausted_1
        CouponStatus.HallActive, CouponStatus.HallNotUsed -> R.string.coupon_rebate_info_hall_1
        CouponStatus.VoucherActive, CouponStatus.VoucherNotActive -> R.string.coupon_voucher_description_1
    }

/** Second line of the rebate badge, null when the badge has one line. */
val CouponStatus.rebateInfo2: Int?
    get() = when (this) {
        CouponStatus.NotActive, CouponStatus.HallNotActive, CouponStatus.VoucherNotActive -> R.string.coupon_rebate_info_not_active_2
        CouponStatus.HallActive, CouponStatus.HallNotUsed -> R.string.coupon_rebate_info_hall_2
        CouponStatus.VoucherActive -> R.string.coupon_voucher_description_2
        CouponStatus.Active, CouponStatus.Exhausted, CouponStatus.HallExhausted -> null
    }
