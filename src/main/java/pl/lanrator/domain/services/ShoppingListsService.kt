/*
 * Keeps a flow of the user's shopping lists read from the local DAO and sends add requests to the
 * REST API, copying successful results into the DAO. getMineShoppingLists replaces the lists value
 * with a fresh DAO read. onShoppingListAdd either builds a new list from order positions or
 * appends them to an existing one, then calls the API in a GlobalScope coroutine switched to
 * Dispatchers.IO. Results reach collectors through events. onShoppingListAdd never updates lists
 * itself, so getMineShoppingLists has to run again to show the change.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProduct
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.ShoppingListsService.ShoppingListServiceEvents.CreateShoppingList
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.OnShoppingListAddAction

class ShoppingListsService(
    private val shoppingListDao: ShoppingListDao,
    private val apiHurt: ApiHurt
) {
    /**
     * GlobalScope coroutines are not tied to the service or any screen, so they keep running and
     * are never cancelled with them.
     */
    private val scope = GlobalScope
    private val _lists = MutableStateFlow<List<ShoppingList>>(emptyList())
    val lists: StateFlow<List<ShoppingList>> = _lists.asStateFlow()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails. Each new event replaces the stored one,
     * and a collector that subscribes later still receives the most recent result.
     */
    private val _events = MutableSharedFlow<ShoppingListServiceEvents>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<ShoppingListServiceEvents> = _events.asSharedFlow()
    /**
     * A null commodityId becomes an empty ware id, and the amount is copied into count unchanged.
     */
    private fun mapToShoppingListProduct(products: List<OrderPosition>): List<ShoppingListProduct> =
        products.map { orderPosition -> ShoppingListProduct(wareId = orderPosition.commodityId?:"", count = orderPosition.amount) }

    /**
     * Each product is changed in place and the same list is returned, and a null input gives an
     * empty list. For example, id 7 sets shoppingListId to 7 on every product.
     */
    private fun setShoppingListIdToProducts(products: List<ShoppingListProduct>?, id: Int) =
        products?.onEach { it.shoppingListId = id }.orEmpty()

    /**
     * The whole list is replaced, not merged. Only lists of type User are loaded.
     */
    fun getMineShoppingLists() {
        scope.launch {
            _lists.value = shoppingListDao.getShoppingListsByType(ShoppingListType.User)
        }
    }

    fun onShoppingListAdd(action: OnShoppingListAddAction) {
        when (action) {
            is OnShoppingListAddAction.CreateNew -> {
                // No id is set here, so the saved list takes its id from the server's response
                // body.
                val shoppingListProducts =
                    ShoppingList(name = action.name, products = mapToShoppingListProduct(action.products ?: emptyList()))
                scope.launch {
                    withContext(Dispatchers.IO) {
                        val createdShoppingList = try {
                            apiHurt.createOrEditShoppingList(shoppingListProducts)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                        // Emitted before the local save, so collectors may see it while the DAO
                        // write is still pending. Only a success (false) or an HTTP 409 (true) is
                        // reported; a thrown call or any other status emits nothing.
                        if (createdShoppingList != null && (createdShoppingList.isSuccessful || createdShoppingList.code() == 409)) {
                            _events.tryEmit(CreateShoppingList(createdShoppingList.code() == 409))
                        }
                        if (createdShoppingList != null && createdShoppingList.isSuccessful) {
                            // If the response body has no id, the products are stamped with 0.
                            shoppingListDao.createShoppingListWithProducts(
                                createdShoppingList.body(),
                                setShoppingListIdToProducts(
                                    createdShoppingList.body()?.products,
                                    createdShoppingList.body()?.id ?: 0
                                )
                            )
                        }
                    }
                }
            }

            is OnShoppingListAddAction.AddToExisting -> {
                // The caller's ShoppingList object is changed directly. Its products are replaced
                // by only the new positions, and addRelative is set before the request is sent.
                action.shoppingList?.products =
                    mapToShoppingListProduct(action.products ?: emptyList())
                action.shoppingList?.addRelative = true
                scope.launch {
                    withContext(Dispatchers.IO) {
                        val createdShoppingList = try {
                            // A null shoppingList sends a default ShoppingList() instead.
                            apiHurt.createOrEditShoppingList(action.shoppingList ?: ShoppingList())
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                        // Same rule as in CreateNew: only a success or a 409 is reported.
                        if (createdShoppingList != null && (createdShoppingList.isSuccessful || createdShoppingList.code() == 409)) {
                            _events.tryEmit(CreateShoppingList(createdShoppingList.code() == 409))
                        }
                        if (createdShoppingList != null && createdShoppingList.isSuccessful) {
                            // The local row is updated using the caller's list id, not an id from
                            // the response. Products from the response body are stamped with that
                            // same id.
                            shoppingListDao.updateShoppingListWithProducts(
                                action.shoppingList?.id ?: 0,
                                setShoppingListIdToProducts(
                                    createdShoppingList.body()?.products,
                                    action.shoppingList?.id ?: 0
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the server's answer to an add request, a success or a 409, through events.
     */
    sealed class ShoppingListServiceEvents() {
        /**
         * shoppingListExists is true only when the server answered 409.
         */
        class CreateShoppingList(val shoppingListExists: Boolean) : ShoppingListServiceEvents()
    }
}
