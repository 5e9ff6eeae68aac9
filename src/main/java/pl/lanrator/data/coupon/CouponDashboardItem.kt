package pl.lanrator.data.coupon

/** A coupon shown on the dashboard; the same fields as CouponItem, kept in its own table keyed by couponId. */
class CouponDashboardItem : CouponItem()
