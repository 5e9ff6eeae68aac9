/*
 * Closed set of coupon activation failures. Only NetworkError carries a throwable, which it passes
 * up as the exception's cause.
 */
package pl.lanrator.data.coupon

sealed class CouponActivationException(cause: Throwable? = null): Exception(cause){

    data object SavedOffline: CouponActivationException()
    data object Unknown: CouponActivationException()
    data class NetworkError(val error: Throwable): CouponActivationException(error)
}
