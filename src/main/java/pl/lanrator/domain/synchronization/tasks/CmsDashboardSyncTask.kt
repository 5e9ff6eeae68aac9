/*
 * Builds the stored dashboard layout from the CMS by fetching one dashboard schema for the
 * delivery channel and one for the hall channel. The section names depend on whether the current
 * user is a sales representative. Each schema's modules become DashboardModule rows tagged with
 * their channel. Two shared flags are then set, and both lists are handed to the DAO in one call.
 */
package pl.lanrator.domain.synchronization.tasks

import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.dashboard.DashboardModule
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.rest.ApiCms
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.ChangePriceMessageConfig

class CmsDashboardSyncTask(
    private val apiCms: ApiCms,
    private val dashboardDao: DashboardDao,
    private val userService: UserService
) : SyncTask(R.string.fetching_cms_dashboard_data, priority = SyncTask.standard()), KoinComponent {

    /**
     * runCatching covers both fetches, the flag updates and the write, so any exception skips the
     * later steps. For example, a failing hall fetch leaves the flags and stored modules
     * untouched. fold prints the stack trace and returns the failure.
     */
    override suspend fun doWork(state: SyncState): Result<Unit> = runCatching {
        val isSalesRepresentative = userService.isSalesRepresentative().value

        val deliveryRes = apiCms.getDashboardSchema(
            section = if (isSalesRepresentative) "Dashboard PH" else "Dashboard",
            channel = SalesChannelType.DELIVERY.type.lowercase()
        )

        // If data or modules is null the list is null, and orEmpty at the write turns it into no
        // rows for this channel.
        val deliveryList = deliveryRes.data?.modules?.map { module ->
            DashboardModule(
                salesChannel = SalesChannelType.DELIVERY,
                autoslideInterval = module.rotation,
                boxType = module.boxType
            )
        }

        val hallRes = apiCms.getDashboardSchema(
            section = if (isSalesRepresentative) "Dashboard PH Hala" else "Dashboard Hala",
            channel = SalesChannelType.HALL.type.lowercase()
        )

        val hallList = hallRes.data?.modules?.map { module ->
            DashboardModule(
                salesChannel = SalesChannelType.HALL,
                autoslideInterval = module.rotation,
                boxType = module.boxType
            )
        }

        // These flags are set only after both fetches succeed but before the write, so they stay
        // set even if replaceAll throws.
        ChangePriceMessageConfig.afterSync.value = true
        Cfg.Flags.anyLastUpdateInBasket = false

        // Delivery modules come first, then hall modules, passed together in a single replaceAll
        // call.
        dashboardDao.replaceAll(deliveryList.orEmpty() + hallList.orEmpty())
    }.fold(onSuccess = {
        Result.success(Unit)
    }, onFailure = {
        it.printStackTrace()
        Result.failure(it)
    })

    companion object
}
