/*
 * Loads side-menu visibility flags for the delivery and hall sales channels and replaces the
 * stored set with both together. Delivery is asked without a hall id, and hall with the session's
 * hall id. Each channel's API failure is absorbed into an empty list. One failing channel still
 * lets the other's entries be written, and if both fail the stored set is replaced with nothing.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.sideMenu.ElementType
import pl.lanrator.data.sideMenu.MenuElementVisibility
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class SideMenuAccessSyncTask(
    private val apiSync: ApiSync,
    private val dao: SideMenuDao,
    private val userService: UserService
) : SyncTask(
    storyNameRes = R.string.fetching_menu_positions,
    priority = SyncTask.standard(),
    taskGroup = MiscTaskGroup
) {
    /**
     * Turns the API's key-to-value map into visibility rows for the channel. A key that
     * ElementType recognizes with a Boolean false becomes visible = false, while the same key
     * holding the string "false" is dropped. A failed request prints its error and yields an empty
     * list.
     */
    private suspend fun getMenuAccess(channel: SalesChannelType, hallId: String = ""): List<MenuElementVisibility> =
        runCatching { apiSync.getMenuAccess(channel, hallId) }
            .map { access ->
                // Unknown keys and non-boolean values are skipped
                access.mapNotNull { (key, enabled) ->
                    ElementType.fromVisibleKey(key)?.let { type ->
                        (enabled as? Boolean)?.let { visible ->
                            MenuElementVisibility(elementType = type, visible = visible, channel = channel)
                        }
                    }
                }
            }
            .onFailure { it.printStackTrace() }
            .getOrNull()
            ?: emptyList()

    /**
     * API errors are swallowed inside getMenuAccess, so a failed Result here comes from other
     * steps such as the DAO write.
     */
    override suspend fun doWork(state: SyncState): Result<Unit> = kotlin.runCatching {
        val delivery = getMenuAccess(SalesChannelType.DELIVERY)

        val hallId = userService.session.value?.hallId.orEmpty()
        val hall = getMenuAccess(SalesChannelType.HALL, hallId)

        // Delivery entries come before hall entries in the single list that replaces everything
        // stored.
        dao.replaceAllMenuVisibilityElements(delivery + hall)
    }.onFailure { it.printStackTrace() }
}
