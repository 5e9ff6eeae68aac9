/*
 * Backs a screen that edits one shopping list: it loads the list's saved products, lets the user
 * search offers, add, remove or recount them, and then sends the merged list to the server. Typed
 * text goes through updateQuery, either to fetched suggestions or straight to acceptedQuery, which
 * the items flow debounces and resolves to offers. Saved products live in initialProductList,
 * newly added offers in temporaryListOfProducts, and counts in state keyed by Offer;
 * updateShoppingList merges all three. fetchShoppingListData fills the saved products and counts
 * that saving reads, and it runs again whenever OfferService reports an offer change.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ProductItem
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProduct
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.NUMBERS_ONLY_REGEX

@Factory
class CreateListViewModel(
    private val offerDao: OfferDao,
    private val shoppingListDao: ShoppingListDao,
    private val apiHurt: ApiHurt,
    private val connectivityService: ConnectivityService,
    private val baskets: Baskets,
    private val userService: UserService,
    private val offerService: OfferService
) : HurtModel {

    /**
     * Products already stored for the list. removeProduct and updateProduct change it, and
     * updateShoppingList sends it.
     */
    private val _initialProductList = MutableStateFlow<List<ShoppingListProductsWithOffer>>(emptyList())
    val initialProductList = _initialProductList.asStateFlow()

    /**
     * Offers added in this session but not yet saved. addProduct appends without checking, so the
     * same offer can appear twice.
     */
    private val _temporaryListOfProducts = MutableStateFlow<List<Offer>>(emptyList())
    val temporaryListOfProducts = _temporaryListOfProducts.asStateFlow()

    private val _state = MutableStateFlow(CreateListState())
    val state = _state.asStateFlow()

    private val _productFromBottomSheet = MutableStateFlow<Offer?>(null)
    val productFromBottomSheet = _productFromBottomSheet.asStateFlow()

    /**
     * query is the text shown in the field, while acceptedQuery is what starts a search. They
     * differ while suggestions are being shown.
     */
    val query = MutableStateFlow("")
    private val acceptedQuery = MutableStateFlow("")
    /**
     * Kept so that each new suggestion request cancels the one before it.
     */
    private var suggestionsJob: Job? = null

    // Online searches go through the API; offline ones fall back to the local offer database.
    val items = combine(acceptedQuery, baskets.type) { query: String, basketType: BasketType? ->
        query to basketType
    }.debounce(200)
        .map { (query, _) ->
            val productList = if (connectivityService.isOnline.value) getListOfProductsBySearch(query)
                            else
               if (query.length < 3) emptyList()
                else offerDao.getOffersFilteredByPhrase(query)
            // isLoading is cleared after every search, including the empty result for short
            // queries.
            _state.update { it.copy(isLoading = false) }
            productList
        }.stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // collectLatest cancels a reload that is still running when a newer event arrives.
        // fetchShoppingListData ignores the null id of a list that is not loaded yet.
        screenModelScope.launch {
            offerService.events.collectLatest { event ->
                when (event) {
                    is OfferService.OfferServiceEvents.OfferChanged -> {
                        val listId = _state.value.shoppingList?.id
                        fetchShoppingListData(listId)
                    }
                }
            }
        }
    }

    private suspend fun getListOfProductsBySearch(query: String): List<Offer> {
        if (query.length < 3) return emptyList()
        val response = try {
            apiHurt.getListOfProductsWithSearch(query, baskets.type.value.salesChannelType, userService.session.value?.hallId ?: "")
        }catch (e: Throwable){
            e.printStackTrace()
            null
        }
        // When the call fails, productIds is null and the DAO is queried with an empty id list.
        val productIds: List<String>? = response?.products?.getProductIds()
        return offerDao.getOffersByWareIdsSortedByName(productIds ?: emptyList())
    }


    private fun List<ProductItem>.getProductIds(): List<String> = map { it.productId }

    private fun getSuggestionsForProducts(query: String) {
        // The old job is cancelled before the length check, so a stale response can never land
        // after a shorter query.
        suggestionsJob?.cancel()
        suggestionsJob = screenModelScope.launch(Dispatchers.IO) {
            if (query.length < 3) return@launch
            val response = try {
                apiHurt.getSuggestionsForProductsByPhrase(query, baskets.type.value.salesChannelType, userService.session.value?.hallId ?: "")
            }catch (e: Throwable){
                e.printStackTrace()
                null
            }
            // The catch above also swallows CancellationException, so this check is what stops a
            // superseded job from overwriting newer suggestions.
            ensureActive()
            // A failed request sets suggestions to null, not to an empty list.
            _state.update{
                it.copy(
                    isLoading = false,
                    suggestions = response?.sortedBy { item -> item.suggestion },
                )
            }
        }
    }

    /**
     * Reuses the saved ShoppingListProduct object when the ware is already on the list, keeping
     * its stored count. Sharing the same object lets updateShoppingList drop the duplicate by
     * identity. Otherwise a new product is built with the count from state, defaulting to 0.0.
     */
    private fun mapOfferProductToShoppingListProduct(offerProduct: Offer, shoppingListId: Int): ShoppingListProduct {
        return _initialProductList.value.firstOrNull { it.product.wareId == offerProduct.productId }?.product ?: ShoppingListProduct(
            shoppingListId = shoppingListId,
            wareId = offerProduct.productId,
            count = _state.value.counts[offerProduct] ?: 0.0,
        )
    }

    private fun setShoppingListIdToProducts(products: List<ShoppingListProduct>?, listId: Int): List<ShoppingListProduct> {
        // Changes the given objects in place, and a null list becomes empty.
        products?.forEach { it.shoppingListId = listId}
        return products ?: emptyList()
    }

    fun acceptSuggestion(text: String) {
        // Setting both values fills the field with the suggestion and starts the search right
        // away, with no suggestion step.
        acceptedQuery.value = text
        query.value = text
    }

    fun addProduct(offerProduct: Offer?) {
        if (offerProduct != null) {
            _temporaryListOfProducts.value += offerProduct
        }
    }

    fun fetchShoppingListData(shoppingListId: Int?) {
        shoppingListId ?: return
        screenModelScope.launch(Dispatchers.IO) {
            // Runs on IO. Counts are merged into the existing map, so counts already set for
            // unsaved offers survive a reload.
            _initialProductList.value = shoppingListDao.getShoppingListWithOfferProducts(shoppingListId)
            _state.update { state ->
                val counts = state.counts.toMutableMap()
                _initialProductList.value.forEach {
                    // Offer lookup prefers the direct offer; otherwise it picks the hall or
                    // delivery variant by basket type. A product missing from all sources is
                    // skipped.
                    val offerProduct = (it.offer ?: if (baskets.type.value == BasketType.Base) it.offerFromOfferHall else it.offerFromOfferDelivery)
                        ?: return@forEach
                    // A saved product with no count is shown as 0.0.
                    counts[offerProduct] = it.product.count ?: 0.0
                    }
                val shoppingList = shoppingListDao.getShoppingListById(shoppingListId)
                state.copy(
                    shoppingList = shoppingList,
                    counts = counts
                )
            }
        }
    }

    fun removeProduct(offerProduct: Offer) {
        if (!_temporaryListOfProducts.value.contains(offerProduct)) {
            // An offer that is not in the temporary list is treated as saved and removed from
            // initialProductList by ware id. Only the first match is removed.
            _initialProductList.value.firstOrNull { it.product.wareId == offerProduct.productId }?.let { _initialProductList.value -= it }
            return

        }
        // Removes only the first occurrence when the offer was added more than once.
        _temporaryListOfProducts.value -= offerProduct
    }


    fun showSelectedOffer(offer: Offer, onDone: () -> Unit) {
        screenModelScope.launch {
            // onDone runs on the scope's dispatcher after the bottom-sheet offer has been set.
            _productFromBottomSheet.value = offer
            onDone()
        }
    }

    fun updateCount(product: Offer, count: Double) {
        _state.update { prevState ->
            prevState.copy(
                counts = prevState.counts.toMutableMap().also { map ->
                    map[product] = count
                }
            )
        }
    }
    fun updateIsLoading(value: Boolean) {
        _state.update { it.copy(isLoading = value) }
    }


    fun updateProduct(product: Offer?) {
        _initialProductList.value.firstOrNull { it.product.wareId == product?.productId }?.apply {
            // Writes the count into the saved product object in place, without emitting a new
            // list. If state has no count for the offer, the count becomes null.
            this.product.count = _state.value.counts[product]
        }
    }

    fun updateQuery(text: String) {
        // Text shorter than 3 characters clears both query fields, and the items flow then yields
        // an empty list.
        if (text.length < 3) {
            acceptSuggestion("")
            return
        }
        _state.update { it.copy(isLoading = true) }
        query.value = text
        if (connectivityService.isOnline.value) {
            // Text matching NUMBERS_ONLY_REGEX skips suggestions and is searched directly.
            if (text.contains(NUMBERS_ONLY_REGEX)) {
                _state.value = _state.value.copy(suggestions = emptyList())
                acceptedQuery.value = text
            } else getSuggestionsForProducts(text)
        } else {
            // Offline there are no suggestions, and the search runs against the local database.
            _state.update { it.copy(suggestions = emptyList()) }
            acceptedQuery.value = text
        }
    }

    suspend fun updateShoppingList(shoppingList: ShoppingList): Boolean {
        // Example: the temporary offers are A, which is new, and B, which is saved as P; the saved
        // products are P and Q. offerProducts is then [newA, P], initialProducts is [Q], and the
        // body is [newA, P, Q].
        val offerProducts = _temporaryListOfProducts.value.map { item ->
            mapOfferProductToShoppingListProduct(item, (shoppingList.id ?: 0))
        }
        // New products come first and existing ones follow. An offer added again that is already
        // on the list appears once in the body.
        val initialProducts = _initialProductList.value.map { it.product }
            .filterNot { product -> offerProducts.any { it === product } }
        val body = shoppingList.copy(
            products = offerProducts + initialProducts
        )

        // Any failure, thrown or non-successful, leaves the local database unchanged and returns
        // false to the caller.
        val response = try {
            apiHurt.createOrEditShoppingList(body)
        }catch (e: Throwable){
            e.printStackTrace()
            null
        }
        if (response?.isSuccessful == true){
            // On success the local list is replaced with the products the server returned, each
            // given this list's id, or 0 when the id is null.
            shoppingListDao.updateShoppingListWithProducts(
                shoppingListId = shoppingList.id ?: 0,
                products = setShoppingListIdToProducts(response.body()?.products, shoppingList.id ?: 0),
            )
        }
        return response?.isSuccessful == true
    }
}
