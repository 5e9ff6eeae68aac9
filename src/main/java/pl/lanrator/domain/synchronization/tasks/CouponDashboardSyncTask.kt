/*
 * Refreshes the stored coupon dashboard. On a full synchronization it first clears the table and
 * sends unsent coupons for the session owner. It then fetches dashboard coupons for the delivery
 * channel and for the session's hall, and replaces the stored rows with both lists combined.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class CouponDashboardSyncTask(
    private val apiSync: ApiSync,
    private val dao: CouponDashboardDao,
    private val userService: UserService,
    private val couponService: CouponService
) : SyncTask(
    R.string.fetching_coupon_list,
    priority = standard() + 9,
    taskGroup = MiscTaskGroup
) {
    override suspend fun doWork(state: SyncState): kotlin.Result<Any> {
        // Clearing and sending run outside runCatching, so their exceptions escape doWork. A fetch
        // failure after a clear leaves the table empty.
        if (state.fullSynchronization) {
            dao.deleteAll()
        }

        userService.session.value?.ownerId?.let { couponService.sentUnsentCoupons(it, false) }

        val hallId = userService.session.value?.hallId ?: ""
        return runCatching {
            val deliveryCoupons = apiSync.getCouponListDashboard(SalesChannelType.DELIVERY).coupons
            val hallCoupons = apiSync.getCouponListDashboard(SalesChannelType.HALL, hallId).coupons

            // listOfNotNull skips a null channel list, so the other channel's coupons are still
            // stored.
            val items = listOfNotNull(deliveryCoupons, hallCoupons).flatten()

            dao.replaceAll(items)
        }
    }
}
