/*
 * Screen model for one shopping list: it loads the list and its products with offers from the
 * local DAO, holds per-item counts, selection and removal marks in ShoppingListState, sends edits
 * to the server through ApiHurt, and puts selected items into the active basket. fetchData stores
 * the list id and calls refreshDatabase, which fills the shoppingList and allItems flows and
 * rebuilds the counts, then asks the shared filters to reload. Any new allItems value clears the
 * selection, and every OfferChanged event from OfferService repeats the refresh. Editing runs in
 * order: launchEditMode snapshots the counts, cancelChanges restores that snapshot, and
 * saveChanges sends the result and clears the removal marks.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import cafe.adriel.voyager.core.model.screenModelScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel

/**
 * Each injection gets a new instance, so each screen keeps its own list id, counts and selection.
 */
@Factory
class ShoppingListViewModel(
    internal val shoppingListDao: ShoppingListDao,
    internal val apiHurt: ApiHurt,
    private val baskets: Baskets,
    private val dbService: DbService,
    private val offerService: OfferService,
    userService: UserService,
) : HurtModel {
    // mutable items - with offer
    private val _allItems = MutableStateFlow<List<ShoppingListProductsWithOffer>>(emptyList())
    val allItems = _allItems.asStateFlow()

    /**
     * Shared with the filters object, and updateQuery writes it.
     */
    val query = MutableStateFlow("")

    // mutable items - raw shopping list
    private val _shoppingList = MutableStateFlow<ShoppingList?>(null)
    val shoppingList = _shoppingList.asStateFlow()

    internal val _state = MutableStateFlow(ShoppingListState())
    val state = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector of events receives
     * it, and each event reaches only one collector.
     */
    internal val _events = Channel<ShoppingListsViewModel.ShoppingListsEvents>()
    val events = _events.receiveAsFlow()

    /**
     * Property initializers run in declaration order, so this must stay below _shoppingList,
     * _allItems and query, or it would be handed null flows.
     */
    val filters = ShoppingListFilters(
        viewModelScope = screenModelScope,
        shoppingList = _shoppingList,
        items = _allItems,
        query = query,
        baskets = baskets,
        userService = userService,
    )

    /**
     * Null until fetchData runs; productsCount ignores it until then.
     */
    internal val shoppingListId = MutableStateFlow<Int?>(null)
    /**
     * Reads the list size from the DAO again whenever the id or the item list changes; combine
     * waits for both flows, and _allItems starts as an empty list, so the first count follows the
     * first non-null id. Eager sharing starts collecting at construction, with 0 shown until then.
     */
    val productsCount = shoppingListId
        .combine(_allItems) { listId, _ -> listId }
        .filterNotNull()
        .map { shoppingListDao.getShoppingListWithOfferProducts(it).size }
        .stateIn(screenModelScope, SharingStarted.Eagerly, 0)

    init {
        screenModelScope.launch {
            // collectLatest cancels a refresh that is still running when a newer offer event
            // arrives.
            offerService.events.collectLatest { event ->
                when (event) {
                    is OfferService.OfferServiceEvents.OfferChanged -> {
                        // If no list is loaded yet, id 0 is used.
                        refreshDatabase(shoppingListId = shoppingListId.value ?: 0)
                        filters.refreshItems(invalidate = true)
                    }
                }
            }
        }

        screenModelScope.launch {
            _allItems.collectLatest {
                // Any reload of the items drops the current selection, because check = false sets
                // it to an empty set.
                updateSelected(check = false)
            }
        }
    }

    /**
     * The list and its items are read first because the counts below are built from the fresh
     * _allItems value.
     */
    internal suspend fun refreshDatabase(shoppingListId: Int) {
        _shoppingList.value = shoppingListDao.getShoppingListById(shoppingListId)
        _allItems.value = shoppingListDao.getShoppingListWithOfferProducts(shoppingListId)

        _state.update {
            // The old counts are cleared and not merged, so user edits are lost on every refresh.
            // Each key is a whole item, and a product with a null count maps to 0.0.
            val quantities = it.counts.toMutableMap()
            quantities.clear()

            _allItems.value.forEach { offer ->
                quantities[offer] = offer.product.count ?: 0.0
            }

            return@update it.copy(counts = quantities)
        }
    }

    fun fetchData(shoppingListId: Int?, type: ShoppingListType?) {
        // Does nothing unless both arguments are given; type is not used beyond this check.
        if (shoppingListId == null || type == null) return

        screenModelScope.launch(Dispatchers.IO) {
            // The id is set before the refresh so productsCount starts counting, and
            // productWasLoaded is set only after the filters finish reloading.
            this@ShoppingListViewModel.shoppingListId.value = shoppingListId
            refreshDatabase(shoppingListId = shoppingListId)
            filters.refreshItems(invalidate = true)
            _state.update { it.copy(productWasLoaded = true) }
        }
    }

    /**
     * Rounds up to a whole number of sale units. For example, 7.0 with sale unit 3.0 leaves 1.0,
     * and 7/3 = 2.333… rounds up to 3, giving 9.0. Values already on a multiple, and any value
     * when the sale unit is 0.0, come back unchanged. Building the BigDecimal from a string keeps
     * the decimal form of the quotient.
     */
    internal fun roundValueUpToSaleUnit(value: Double, saleUnit: Double): Double {
        if (value % saleUnit != 0.0 && saleUnit != 0.0) {
            return BigDecimal(value.div(saleUnit).toString()).setScale(0, RoundingMode.UP).toDouble().times(
                saleUnit,
            )
        }
        return value
    }

    fun addToBasket() {
        screenModelScope.launch {
            val config = baskets.active.value.config
            // Items are matched by wareId and not by object, and only items that have an entry in
            // counts get added.
            val selectedForBasket = _state.value.selected.map { it.product.wareId }.toSet()

            // All basket writes for the selection go through one database transaction.
            dbService.runAsTransaction {
                _state.value.counts.forEach {
                    if (it.key.product.wareId in selectedForBasket) {
                        // A count of zero adds one sale unit, or 0.0 when the item has no offer.
                        if (it.value == 0.0) {
                            config.set(
                                item = it.key.offer,
                                count = it.key.offer?.saleUnit ?: 0.0,
                                basketSource = BasketSource(
                                    apiSource = BasketSource.ApiSource.SHOPPING_LIST,
                                    interactions = BasketSource.Interactions.BASKET_SHOPPING_LIST,
                                    objectId = shoppingListId.value.toString(),
                                ),
                            )
                        } else {
                            config.set(
                                item = it.key.offer,
                                count = roundValueUpToSaleUnit(
                                    value = it.value,
                                    saleUnit = it.key.offer?.saleUnit ?: 0.0,
                                ),
                                basketSource = BasketSource(
                                    apiSource = BasketSource.ApiSource.SHOPPING_LIST,
                                    interactions = BasketSource.Interactions.BASKET_SHOPPING_LIST,
                                    objectId = shoppingListId.value.toString(),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    fun cancelChanges() {
        // Restores the counts saved by launchEditMode.
        _state.update { it.copy(counts = it.initValues) }
    }

    fun changeListName(listId: Int?, newListName: String) {
        screenModelScope.launch(Dispatchers.IO) {
            val shoppingListId = listId ?: return@launch

            // Products are copied into the loaded list object so that the request carries the full
            // list together with the new name.
            val shoppingListWithProducts = (shoppingListDao.getShoppingListWithProductsById(shoppingListId) ?: return@launch).apply {
                this.shoppingList.products = this.products
                this.shoppingList.name = newListName
            }

            runCatching { apiHurt.createOrEditShoppingList(shoppingList = shoppingListWithProducts.shoppingList) }
                .onFailure { it.printStackTrace() }
                .onSuccess { response ->
                    if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
                        _events.send(ShoppingListsViewModel.ShoppingListsEvents.ShoppingListExists)
                        return@launch
                    }

                    // The local row takes its name and id from the response, with "" and 0 used
                    // when either is missing.
                    if (response?.body() != null) {
                        shoppingListDao.updateShoppingList(
                            shoppingListName = response.body()?.name ?: "",
                            shoppingListId = response.body()?.id ?: 0,
                        )
                        _events.send(
                            ShoppingListsViewModel.ShoppingListsEvents.ChangeListName(
                                newListName = response.body()?.name,
                            ),
                        )
                    }
                }
        }
    }

    fun changeUserEditItem(value: Boolean) {
        _state.update { it.copy(userEditItem = value) }
    }

    fun deleteList(listId: Int?, type: ShoppingListType?) {
        screenModelScope.launch(Dispatchers.IO) {
            val shoppingListId = listId ?: return@launch

            // The DeleteShoppingList event goes out only when the call returns true; exceptions
            // are only printed.
            runCatching {
                apiHurt.deleteShoppingList(
                    type = ShoppingListType.serialize(type) ?: "",
                    id = shoppingListId,
                )
            }
                .onFailure { it.printStackTrace() }
                .onSuccess { success ->
                    if (success == true) {
                        _events.send(ShoppingListsViewModel.ShoppingListsEvents.DeleteShoppingList)
                    }
                }
        }
    }

    /**
     * Shows the stored items, then those the server returns for the filters (offline the filters
     * request nothing, so the stored ones stay).
     */
    fun shouldShowStaticOffer(type: ShoppingListType) {
        // Returns without doing anything before fetchData has set an id; the type argument is not
        // used.
        val listId = shoppingListId.value ?: return
        screenModelScope.launch(Dispatchers.IO) {
            refreshDatabase(shoppingListId = listId)
            filters.refreshItems(invalidate = true)
        }
    }

    fun launchEditMode() {
        // Snapshot that cancelChanges puts back.
        _state.update { it.copy(initValues = it.counts) }
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun resetRemoved() {
        _state.update { it.copy(toDelete = emptySet()) }
    }

    fun saveChanges() {
        screenModelScope.launch(Dispatchers.IO) {
            if (_shoppingList.value == null) return@launch

            val shoppingListId = shoppingListId.value ?: 0

            // take all the items in shopping list and remove the ones marked to remove
            val shoppingListWithQuantities = shoppingListDao.getShoppingListWithOfferProducts(shoppingListId) - state.value.toDelete

            // create a model to update the shopping list
            val shoppingListToUpdate = (shoppingListDao.getShoppingListById(shoppingListId) ?: return@launch).apply {
                products = shoppingListWithQuantities.map { withOffer ->
                    withOffer.product.apply {
                        // Counts are looked up by item equality, and an item with no entry keeps
                        // its stored count. The product object is changed in place.
                        count = this@ShoppingListViewModel.state.value.counts[withOffer] ?: count
                    }
                }
            }

            // save the new shopping list (without removed items) to the API
            val result = runCatching { apiHurt.createOrEditShoppingList(shoppingList = shoppingListToUpdate) }
                .onFailure { it.printStackTrace() }

            // if the API call was successful, update local database
            result.getOrNull()?.let {
                // The local list is rewritten only when the HTTP call succeeds; on an exception or
                // an error status the database is left unchanged.
                if (it.isSuccessful) {
                    filters.refreshItems(invalidate = true)
                    shoppingListDao.updateShoppingListWithProducts(
                        shoppingListId = shoppingListToUpdate.id ?: 0,
                        products = shoppingListWithQuantities.map { it.product },
                    )
                }
            }

            // reset the set items to remove
            _state.update { it.copy(toDelete = emptySet()) }
        }
    }

    /**
     * toDelete is a set, so marking an item twice or unmarking one that was never marked changes
     * nothing.
     */
    fun setRemoved(product: ShoppingListProductsWithOffer, check: Boolean) {
        _state.update {
            it.copy(
                toDelete = if (check) {
                    it.toDelete + product
                } else {
                    it.toDelete - product
                },
            )
        }
    }

    /**
     * Same set rules as setRemoved, applied to the basket selection.
     */
    fun setSelected(product: ShoppingListProductsWithOffer, check: Boolean) {
        _state.update {
            it.copy(
                selected = if (check) {
                    it.selected + product
                } else {
                    it.selected - product
                },
            )
        }
    }

    fun updateCount(product: ShoppingListProductsWithOffer, count: Double) {
        _state.update {
            val quantities = it.counts.toMutableMap()
            // Every existing key that shoppingEquals the product is removed first, so each product
            // keeps a single entry, stored under the newest object.
            val existingProduct = quantities.filter { entry -> entry.key.shoppingEquals(product) }
            existingProduct.forEach { (key) -> quantities.remove(key) }
            quantities[product] = count
            // Any count change also marks the item as being edited by the user.
            return@update it.copy(counts = quantities, userEditItem = true)
        }
    }

    fun updateQuery(text: String) {
        query.value = text
    }

    fun updateSelected(
        check: Boolean,
        onDone: (Int) -> Unit = {},
    ) {
        screenModelScope.launch {
            _state.update {
                // Unchecking clears the selection. Checking selects only the items that can go
                // into the active basket type: Base needs a delivery offer not marked unavailable,
                // SelfService needs a hall offer, and ClickAndCollect needs any offer.
                it.copy(selected = if (!check) {
                    emptySet()
                } else {
                _allItems.value.filter { item ->
                        when (baskets.type.value) {
                            BasketType.Base -> item.offerDelivery != null && item.offerDelivery?.isUnavailable != true
                            BasketType.SelfService -> item.offerHall != null
                            BasketType.ClickAndCollect -> item.offer != null
                        }
                    }.toSet()
                })
            }
            // Reports the selection size after the update.
            onDone(_state.value.selected.size)
        }
    }
}
