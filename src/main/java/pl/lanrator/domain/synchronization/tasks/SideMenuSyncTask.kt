/*
 * Downloads two CMS side-menu schemas, "Menu" for delivery and "Menu Hala" for hall, and flattens
 * each schema's modules into SideMenu rows tagged with the channel and the module header. The
 * combined list then replaces the stored side menu. If either request throws, the exception is
 * printed and returned as a failed Result. Because replaceAll is the last step, nothing is written
 * in that case.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.sideMenu.SideMenu
import pl.lanrator.data.sideMenu.SideMenuResponse
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.rest.ApiCms
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class SideMenuSyncTask(
    private val apiCms: ApiCms,
    private val sideMenuDao: SideMenuDao,
) : SyncTask(
    storyNameRes = R.string.fetching_menu_positions,
    priority = SyncTask.standard(),
    taskGroup = MiscTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        // The channel is passed as its type string in lower case, next to the schema name.
        val deliveryMenu = apiCms.getSideMenuSchema("Menu", SalesChannelType.DELIVERY.type.lowercase())
        // Each element of a module's json list becomes one SideMenu row. A module without json
        // adds nothing, and a missing header becomes an empty string.
        val sideDeliveryMenu = deliveryMenu.data?.modules?.flatMap { module ->
            module.json?.map { mapObjects(SalesChannelType.DELIVERY, it, module.header ?: "") } ?: listOf()
        }
        val hallMenu = apiCms.getSideMenuSchema("Menu Hala", SalesChannelType.HALL.type.lowercase())
        val sideHallMenu = hallMenu.data?.modules?.flatMap { module ->
            module.json?.map { mapObjects(SalesChannelType.HALL, it, module.header ?: "") } ?: listOf()
        }
        // A schema with no data or modules contributes no entries, so the other channel is still saved.
        val allMenu = sideDeliveryMenu.orEmpty() + sideHallMenu.orEmpty()
        sideMenuDao.replaceAll(allMenu)
    }.also {
        it.exceptionOrNull()?.printStackTrace()
    }

    /**
     * Copies the element's fields in order; a missing id becomes 0, and only the url of the action
     * is kept.
     */
    private fun mapObjects(salesChannel: SalesChannelType, jsonModule: SideMenuResponse.ModuleElement, header: String): SideMenu {
        return SideMenu(
            jsonModule.id ?: 0,
            salesChannel,
            jsonModule.title,
            jsonModule.titleColor,
            jsonModule.elementType,
            jsonModule.order,
            jsonModule.action?.url,
            jsonModule.dateFrom,
            jsonModule.dateTo,
            jsonModule.iconLeft,
            jsonModule.iconColor,
            jsonModule.backgroundColor,
            jsonModule.badgeTitle,
            jsonModule.badgeTextColor,
            jsonModule.badgeBackgroundColor,
            jsonModule.badgeVisibleForDays,
            header
        )
    }

    companion object
}
