/*
 * Fetches per-channel menu element counts from the sync API for delivery and for the current hall,
 * converts them into MenuElementCount rows and saves both sets with one DAO replace call.
 * getMenuData catches and prints its own failures and returns an empty list, so a failed channel
 * only leaves out its rows instead of failing doWork.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.sideMenu.ElementType
import pl.lanrator.data.sideMenu.MenuElementCount
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class SideMenuDataSyncTask(
    private val apiSync: ApiSync,
    private val dao: SideMenuDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_menu_positions,
    priority = SyncTask.standard(),
    taskGroup = MiscTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        val menuDeliveryMenu =
            getMenuData(SalesChannelType.DELIVERY)

        // Without a session the hall request uses the same default hall id as the delivery
        // request.
        val hallId = userService.session.value?.hallId ?: ""
        val menuHallMenu =
            getMenuData(SalesChannelType.HALL, hallId)

        // The delivery and hall rows are stored together, so one call covers both channels.
        dao.replaceAllMenuCountElements(menuDeliveryMenu + menuHallMenu)
    }.also {
        it.exceptionOrNull()?.printStackTrace()
    }

    private suspend fun getMenuData(channel: SalesChannelType, hallId: String = ""): List<MenuElementCount> = runCatching {
        apiSync.getMenuData(channel, hallId)
    }.map { counts ->
        counts.mapNotNull { item ->
            val element = ElementType.fromCountKey(item.key)
            (item.value as? Double)?.let {
                // An entry is kept only when its value is a Double and its key maps to an
                // ElementType, so an unknown key or a non-Double value is dropped silently.
                if (element != null) {
                    MenuElementCount(element, it, channel)
                } else {
                    null
                }
            }
        }
    }.also { it.exceptionOrNull()?.printStackTrace() }.getOrNull() ?: listOf()
}
