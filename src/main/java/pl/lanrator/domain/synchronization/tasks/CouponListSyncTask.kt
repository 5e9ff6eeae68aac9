package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.now

class CouponListSyncTask(
    private val apiSync: ApiSync,
    private val dao: CouponListDao,
    private val userService: UserService,
    private val baskets: Baskets

) : SyncTask(
    R.string.fetching_coupon_list,
    priority = standard() + 9,
    taskGroup = MiscTaskGroup
) {
    override suspend fun doWork(state: SyncState): kotlin.Result<Any> {
        // Everything, including the full-sync delete, is inside runCatching, so any exception
        // becomes a failed Result.
        return runCatching {
            if (state.fullSynchronization) {
                dao.deleteAllCoupons()
            }

            // A null coupon list or null items counts as no coupons, so the replace still runs and
            // can clear the table.
            val deliveryCoupons = apiSync.getCouponList(SalesChannelType.DELIVERY).coupons?.items ?: emptyList()
            val hallId = userService.session.value?.hallId ?: ""
            val hallCoupons = apiSync.getCouponList(SalesChannelType.HALL, hallId).coupons?.items ?: emptyList()
            dao.replaceAllCoupons(deliveryCoupons.plus(hallCoupons).map {
                // Thresholds: one day, one week, two weeks (in milliseconds)
                it.expiryDate = it.endDate?.let { endDate ->
                    val remaining = endDate.toLong() - now()
                    // Branches are checked from the shortest window up, so a coupon ending within
                    // a day gets all three labels. Example: 3 days left (259200000 ms) is above
                    // one day and at most one week, giving the Fourteen and Seven list. Already expired
                    // coupons have negative remaining time and fall into the first branch.
                    when {
                        remaining <= 86400000 -> listOf("Fourteen", "Seven", "One").toString()
                        remaining <= 604800000 -> listOf("Fourteen", "Seven").toString()
                        remaining <= 1209600000 -> "Fourteen"
                        else -> "None"
                    }
                } ?: "None"
                // The same item is returned after its expiryDate is set in place.
                it
            })
        }
    }
}
