package pl.lanrator.ui.screens.coupons.components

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
