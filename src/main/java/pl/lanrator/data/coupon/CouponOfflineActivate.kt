/*
 * Holds one offline coupon activation record. When not supplied, activateTime is taken from
 * nowServerTimeEpoch() as each instance is built, and the request fields start unfinished and
 * null.
 */
package pl.lanrator.data.coupon

import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.nowServerTimeEpoch

data class CouponOfflineActivate(
    val autoIncrement: Int = 0,
    val couponId: String,
    val salesChannelType: SalesChannelType,
    val ownerId: String,
    val source: Int = 2,
    val activateTime: Long = nowServerTimeEpoch(),
    val requestFinished: Boolean = false,
    val requestFinishedTime: Long? = null,
    val requestTimeLimit:Long? = null
)
