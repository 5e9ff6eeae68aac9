package pl.lanrator.ui.screens.shoppingLists

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.data.shoppingLists.ShoppingListWithCount
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ShoppingListSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import java.net.HttpURLConnection

/**
 * The user's shopping lists (own and recommended) and favourites; creates, renames and deletes the
 * user's lists on the server and keeps the stored copy in step.
 */
@Factory
class ShoppingListsViewModel(
    private val shoppingItemsDao: ShoppingListDao,
    private val syncService: SyncService,
    private val userService: UserService,
    private val favoriteDao: FavoriteDao,
    private val api: ApiHurt,
) : HurtModel {
    private val _state = MutableStateFlow(ShoppingListsState())
    val state = _state.asStateFlow()

    private val _events = Channel<ShoppingListsEvents>()
    val events = _events.receiveAsFlow()

    sealed class ShoppingListsEvents {
        data object ShoppingListExists : ShoppingListsEvents()
        data class ChangeListName(val newListName: String?) : ShoppingListsEvents()
        data object DeleteShoppingList : ShoppingListsEvents()
        data class ShoppingListCreated(val id: Int) : ShoppingListsEvents()
    }

    private suspend fun loadLists() {
        val lists = shoppingItemsDao.getShoppingListWithOfferCount()
        val favorites = favoriteDao.getAll(userService.ownerId)
        _state.update { it.copy(shoppingListWithProducts = lists, favorites = favorites) }
    }

    /**
     * Shows the stored lists at once, then synchronises them with the server and shows them again.
     */
    fun refresh() {
        screenModelScope.launch(Dispatchers.IO) {
            loadLists()
            _state.update { it.copy(showDataLoader = true) }
            runCatching { syncService.start(screenModelScope, SyncService.TaskSpec(ShoppingListSyncTask::class)).await() }
            loadLists()
            _state.update { it.copy(showDataLoader = false) }
        }
    }

    fun createList(name: String) {
        screenModelScope.launch(Dispatchers.IO) {
            runCatching { api.createOrEditShoppingList(ShoppingList(name = name, type = ShoppingListType.User, products = emptyList())) }
                .onFailure { it.printStackTrace() }
                .onSuccess { response ->
                    if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
                        _events.send(ShoppingListsEvents.ShoppingListExists)
                        return@launch
                    }
                    val created = response.body() ?: return@launch
                    shoppingItemsDao.insertShoppingList(created)
                    loadLists()
                    _events.send(ShoppingListsEvents.ShoppingListCreated(created.id ?: 0))
                }
        }
    }

    fun changeListName(item: ShoppingListWithCount, newListName: String) {
        screenModelScope.launch(Dispatchers.IO) {
            val shoppingListId = item.shoppingList.id ?: return@launch
            // The request carries the whole list with its products, under the new name.
            val shoppingList = shoppingItemsDao.getShoppingListWithProductsById(shoppingListId)?.let {
                it.shoppingList.apply {
                    products = it.products
                    name = newListName
                }
            } ?: return@launch
            runCatching { api.createOrEditShoppingList(shoppingList) }
                .onFailure { it.printStackTrace() }
                .onSuccess { response ->
                    if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
                        _events.send(ShoppingListsEvents.ShoppingListExists)
                        return@launch
                    }
                    val body = response.body() ?: return@launch
                    shoppingItemsDao.updateShoppingList(body.name ?: "", body.id ?: 0)
                    loadLists()
                    _events.send(ShoppingListsEvents.ChangeListName(newListName = body.name))
                }
        }
    }

    fun deleteList(item: ShoppingListWithCount) {
        screenModelScope.launch(Dispatchers.IO) {
            val shoppingListId = item.shoppingList.id ?: return@launch
            runCatching { api.deleteShoppingList(ShoppingListType.serialize(item.shoppingList.type) ?: "", shoppingListId) }
                .onFailure { it.printStackTrace() }
                .onSuccess { success ->
                    if (success) {
                        shoppingItemsDao.deleteAllProductsByShoppingListId(shoppingListId)
                        shoppingItemsDao.deleteShoppingList(shoppingListId)
                        loadLists()
                        _events.send(ShoppingListsEvents.DeleteShoppingList)
                    }
                }
        }
    }
}
