/*
 * Downloads the shopping lists for the basket's current sales channel and the session's hall, and
 * stores them. Runs in the slow-API task group. The lists are written first, then the products
 * nested in them are flattened into a separate product table. Errors are printed and returned as a
 * failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class ShoppingListSyncTask(
    private val apiSync: ApiSync,
    private val shoppingListDao : ShoppingListDao,
    private val baskets: Baskets,
    private val userService: UserService
) : SyncTask(
    storyNameRes = R.string.fetching_shopping_lists,
    priority = SyncTask.standard(),
    taskGroup = SlowApiTaskGroup
) {
    override suspend fun doWork(state: SyncState): Result<Unit> = kotlin.runCatching {
        val type = baskets.type.value.salesChannelType
        val session = userService.session.value
        // With no session, or no hall id in it, the request is sent with an empty hall id.
        val hallId = session?.hallId.orEmpty()
        val shoppingList = apiSync.getShoppingLists(type, hallId)
        // The list write has already run by the time products are derived, so a failure in the
        // product write leaves the new lists next to the old products.
        shoppingListDao.replaceAll(shoppingList)
        // Products are stored separately, each tagged with the id of its owning list
        val products = shoppingList
            .flatMap { list -> list.products?.map { it.copy(shoppingListId = list.id ?: 0) }?: emptyList() }
            .distinct()
        // A list with a null id tags its products 0, and a list with null products adds none.
        // Equal copies, such as the same product repeated in one list, collapse into a single row
        // through distinct.
        shoppingListDao.replaceAllProducts(products)
    }.onFailure { it.printStackTrace() }
}
