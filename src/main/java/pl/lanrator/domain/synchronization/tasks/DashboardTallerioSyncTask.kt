/*
 * Requests dashboard leaflets for the session's contractor twice: once for the delivery channel
 * and once for the hall channel with the session's hall id. Each leaflet is stamped with the
 * channel it was requested for, and the stored leaflets are replaced with both lists. Everything
 * runs inside runCatching, including the contractor check, so failures come back as a failed
 * Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class DashboardTallerioSyncTask(
    private val apiHurt: ApiHurt,
    private val dao: DashboardTallerioDao,
    private val userService: UserService,
    private val baskets: Baskets,
) : SyncTask(R.string.fetching_dashboard_leafltes, priority = standard()) {
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        // Because this check sits inside runCatching, a missing contractor yields a failed Result
        // rather than an exception leaving doWork.
        val contractorId = userService.session()?.contractorId ?: throw NoContractorsException()
        val hallId: String? = userService.session()?.hallId
        val deliveryTallerio: List<DashboardLeaflet> = apiHurt
            .getDashboardTallerio(contractorId, SalesChannelType.DELIVERY)
            .orEmpty().map { it.copy(salesChannel = SalesChannelType.DELIVERY) }
        val hallTallerio: List<DashboardLeaflet> = apiHurt
            .getDashboardTallerio(contractorId, SalesChannelType.HALL, hallId)
            .orEmpty().map { it.copy(salesChannel = SalesChannelType.HALL) }
        // Both lists are never null, so this yields delivery tallerio followed by hall tallerio;
        // either request failing skips the replace.
        listOfNotNull(deliveryTallerio, hallTallerio)
            .flatten()
            .also {
                // also hands the list on unchanged, so the stored leaflets are also the task's
                // success value.
                dao.replaceAll(it)
            }
    }
}
