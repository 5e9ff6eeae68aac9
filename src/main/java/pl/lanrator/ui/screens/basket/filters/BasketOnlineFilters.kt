package pl.lanrator.ui.screens.basket.filters

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import pl.lanrator.data.basket.api.CartList
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.repository.BasketApiRepository
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.storage.basketSearchPhrase
import pl.lanrator.domain.filters.storage.basketSort
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

/**
 * Search and sort filters for the active basket. Each collect builds a cart-list request, fetches
 * it from the API when online, stages the rows in the DAO and reads back the filtered items,
 * freebies and sales-rep gratises.
 */
class BasketOnlineFilters(scope: CoroutineScope,
                          private val basketActive: StateFlow<BasketService>,
) : Filters<CartList.Request, BasketItemsAndGratises>(scope), BasketFilters, KoinComponent{
    // Internals
    private val basketDao by inject<BasketDao>()
    private val userService by inject<UserService>()
    private val saved by inject<FilterService>()
    private val connectivityService by inject<ConnectivityService>()
    /**
     * Follows the active basket's type. The initial value is read synchronously from basketActive,
     * so prepare and collect can use it before the mapped flow emits.
     */
    private val basketType = basketActive.map {
        it.basketType
    }.stateIn(scope, SharingStarted.Eagerly, basketActive.value.basketType)
    /**
     * A BasketApiRepository is resolved from Koin again, with the basket type as parameter, each
     * time the active basket changes. The initial instance is built from basketType.value.
     */
    private val api = basketActive.map {
        get<BasketApiRepository> {
            parametersOf(it.basketType)
        }
    }.stateIn(scope, SharingStarted.Eagerly,
        get<BasketApiRepository> {
            parametersOf(basketType.value)
        }
    )
    private val dao by inject<BasketDao>()
    /**
     * Responses are keyed by request. Because the lambda reads api.value at fetch time, every
     * fetch goes through the repository for the current basket type.
     */
    private val cache =
        CacheAsyncResult<CartList.Request, CartList>({
            api.value.cartList(it)
        })

    /**
     * Puts the first selected phrase into the request's search field. An empty selection sends ""
     * as the search.
     */
    inner class Search : FilterExtraMethod<String, CartList.Request>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: CartList.Request
        ) = filter.copy(
            search = state.selection.firstOrNull() ?: ""
        )

        // Starts from the persisted search phrase, so the initial selection always holds exactly
        // one entry.
        override suspend fun initialState(): FilterExtraState<String> = super.initialState().copy(selection = listOf(saved.basketSearchPhrase))
    }
    val search = Search()
    /**
     * Puts the first selected sort into the request. An empty selection falls back to dateAdded.
     */
    inner class SortBy : FilterExtraMethod<CartList.Sort, CartList.Request>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<CartList.Sort>,
            filter: CartList.Request
        ) = filter.copy(
            sort = state.selection.firstOrNull() ?: CartList.Sort.dateAdded
        )

        // The persisted sort list becomes the selection as is, so it can be empty.
        override suspend fun initialState(): FilterExtraState<CartList.Sort> = super.initialState().copy(selection = saved.basketSort)
    }

    val sortBy = SortBy()

    /**
     * While this is false, setPhrase and setSortBy change the filter state but do not write the
     * choice back to saved storage. importGlobal sets it to true only after reloading both values.
     */
    private var imported = false

    init {
        filters = (listOf(
            spec { search },
            spec { sortBy },
        ))

        // The first load starts asynchronously, so the constructor returns before any data is
        // collected.
        scope.launch {
            refresh()
        }
    }

    override suspend fun collect(context: FiltersCollectContext, state: CartList.Request): BasketItemsAndGratises {
        // When offline no request is made and an empty list is staged, so the queries below see no
        // rows for this token.
        val response = if (connectivityService.isOnline.value) cache.getResult(state) else null
        // The response is stored under a one-off token, read back through the filtered queries and removed again
        val token = UUID.randomUUID().toString()
        // Insert, the three reads and the delete run as one uncancellable block. Otherwise a
        // cancellation between insert and delete would leave the staged rows in the database.
        return withContext(NonCancellable) {
            dao.insertAllSearch(response?.asBasketSearch(token) ?: emptyList())
            val gratises = basketDao.filteredSalesRepGratises(
                userService.ownerId,
                type = basketType.value.id,
                token = token
            )
            val frebies = basketDao.filteredFrebies(
                userService.ownerId,
                type = basketType.value.id,
                token = token
            )
            val items = basketDao.filteredItems(
                userService.ownerId,
                type = basketType.value.id,
                token = token
            )
            // Runs only after all three reads, because they select the staged rows by this token.
            dao.deleteAllSearch(token)
            BasketItemsAndGratises(
                items = items,
                freebies = frebies,
                salesRepGratises = gratises,
            )
        }
    }

    override fun setPhrase(phrase: String) {
        scope.launch {
            // The response cache is cleared before the update, so even a repeated phrase triggers
            // a fresh fetch.
            clearAllCaches()
            stateUpdate {
                updateFilterTyped(search) { state ->
                    if(imported) saved.basketSearchPhrase = phrase
                    state?.copy(
                        selection = listOf(phrase)
                    )
                }
            }
        }
    }

    override suspend fun getSortBy(): CartList.Sort {
        // Waits for initialization so stateAccepted holds the sort filter's state. A missing state
        // or empty selection gives dateAdded.
        awaitInitialized()
        return stateAccepted.value.letFilterTyped(sortBy) { state -> state.selection.firstOrNull() } ?: CartList.Sort.dateAdded
    }

    override fun setSortBy(sort: CartList.Sort) {
        scope.launch {
            clearAllCaches()
            stateUpdate {
                updateFilterTyped(sortBy) { state ->
                    if(imported) saved.basketSort = listOf(sort)
                    state?.copy(
                        selection = listOf(sort)
                    )
                }
            }
        }
    }

    /**
     * The branch is sent only for SelfService baskets. A missing session or sales-rep session
     * leaves the matching field null.
     */
    override suspend fun prepare(context: FiltersCollectContext) = CartList.Request(
        salesChannel = basketType.value.salesChannelType,
        branch = if (basketType.value == BasketType.SelfService) userService.session.value?.hallId else null,
        salesRepresentativeId = userService.salesRepSession.value?.representativeId,
    )

    override suspend fun importGlobal() {
        // Reset first, so setPhrase or setSortBy calls made during the reload do not overwrite
        // saved values.
        imported = false
        this.awaitInitialized()
        stateUpdate {
            updateFilterTyped(search) { state ->
                state?.copy(
                    selection = listOf(saved.basketSearchPhrase)
                )
            }.updateFilterTyped(sortBy) { state ->
                state?.copy(
                    selection = saved.basketSort
                )
            }
        }
        imported = true
    }

    override fun clearAllCaches() {
        super.clearAllCaches()
        // Also drops the stored API responses, which the base class's cache clearing does not
        // cover.
        cache.clear()
    }
}
