/*
 * Filters the products of one bonus promotion. The filter methods write their selections into a
 * products request for that promotion, and the request goes through a result cache to the API. The
 * product ids that come back are turned into local offers by the offer DAO and published to items.
 * When filter states change, a request built from those states fetches fresh options, and update
 * functions apply them to the filter lists. Accepted selections live in companion fields keyed by
 * method class, and they are restored when the filters are rebuilt for the same promotion.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.details.CategoryFilter
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetailsProductsRequest
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterSpec
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListModule
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListModule
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListModule
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * items holds the offers for the current filters. hadAnyItems stays null until the first result
 * arrives. Values emitted on query drive the search filter.
 */
class PromotionWithBonusProductFilters(
    viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<pl.lanrator.data.offer.Offer>> = MutableStateFlow(listOf()),
    val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
    val query: MutableStateFlow<String>,
    private val promotionId: String
) :
    Filters<PromotionWithBonusDetailsProductsRequest, List<pl.lanrator.data.offer.Offer>>(
        viewModelScope
    ), KoinComponent {

    /**
     * Only the cache's loader lambda calls the API.
     */
    private val api: ApiHurt by inject()
    /**
     * Used by the filter methods' initialState to read their localized names, hints and selection
     * texts.
     */
    val applicationContext: Context = get()
    private val offerDao: OfferDao by inject()
    private val baskets: Baskets by inject()

    /**
     * collect and onFiltersUpdated both fetch through this cache, and it is looked up by the
     * request passed to getResult.
     */
    private val cache: CacheAsyncResult<PromotionWithBonusDetailsProductsRequest, PromotionWithBonusProductsResponse> =
        CacheAsyncResult({
            api.getPromotionProducts(it)
        })

    /**
     * These instances are returned by the spec lambdas in init and also passed to
     * updateFilterTyped. Both places must refer to the same objects so that updates reach the
     * registered filters.
     */
    val manufacturer = Manufacturer()
    val brand = Brand()
    val assortment = Assortment()
    val ownBrand = OwnBrand()
    internal val searchMethod = Search()
    internal val categories = Categories()

    /**
     * When this is true, collect, onFiltersUpdated and refreshItems make no network call.
     */
    val lostConnectionWithServer: StateFlow<Boolean> = baskets.active.isLostConnectionWithServer()

    init {
        val manufacturerSpec = spec(::FilterSearchableListModule, ::FilterSearchableListBehavior) { manufacturer }

        val brandSpec = spec(::FilterSearchableListModule, ::FilterSearchableListBehavior) { brand }

        val categoriesSpec = spec(::FilterTreeListModule, CategoriesBehaviorFactory(this)) { categories }

        val assortmentSpec = spec(::FilterListModule, { FilterListBehavior<ValueX>() }) { assortment }

        // The assortment filter is offered only for the base basket
        // Order of the list is the order the filters are set up in.
        filters = listOfNotNull(
            manufacturerSpec,
            brandSpec,
            categoriesSpec,
            if (baskets.type.value == BasketType.Base) assortmentSpec else null,
            spec(::FilterListModule, { FilterListBehavior<ValueX>() }) { ownBrand },
            spec { searchMethod }
        )

        // Recomputes items on every filter change. hadAnyItems is written only on the first
        // result. For example, a first load of 12 offers sets it to true, and a later filter that
        // matches nothing leaves it true.
        events.onFiltersChanged = {
            items.value = items()

            if (hadAnyItems.value == null) {
                hadAnyItems.value = items.value.isNotEmpty()
            }
        }

        // collectLatest cancels the handling of a previous query as soon as a newer one is
        // emitted, so only the latest phrase finishes updating the search filter.
        scope.launch {
            query.collectLatest(SearchQueryUpdater(this@PromotionWithBonusProductFilters))
        }
    }

    /**
     * Every API fetch in this class goes through this call, so repeated requests are served from
     * the cache.
     */
    private suspend fun getPromotionWithBonusFilters(request: PromotionWithBonusDetailsProductsRequest) =
        cache.getResult(request)

    /**
     * The base request carries only the promotion id. Each filter's mutate then adds its own field
     * on top of it.
     */
    override suspend fun prepare(context: FiltersCollectContext): PromotionWithBonusDetailsProductsRequest {
        return PromotionWithBonusDetailsProductsRequest(
            promotionId = promotionId
        )
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: PromotionWithBonusDetailsProductsRequest
    ): List<pl.lanrator.data.offer.Offer> {
        // The response is null when the device is offline, when the server connection is flagged
        // lost, or when the fetch throws. Any of these ends in an empty offer list.
        val response = if (!NetworkUtil.isNetworkAvailable() || lostConnectionWithServer.value) null else try {
            getPromotionWithBonusFilters(
                state
            )
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
        // Drops null items and items without a productId. For example, [A(id 1), null, B(no id)]
        // gives [1].
        val wareIds = response?.products?.items?.filterNotNull()?.mapNotNull { it.productId }?.toList() ?: emptyList()

        // With no ids the DAO is not queried at all.
        return if (wareIds.isEmpty()) {
            emptyList()
        } else {
            offerDao.getOffersByWareIds(wareIds)
        }
    }

    /**
     * The base acceptTemp runs first, so stateAccepted already holds the new choices when the
     * snapshot is taken. A filter with no entry in the accepted map is stored as null.
     */
    override suspend fun acceptTemp() {
        super.acceptTemp()

        selectedFilters = filters.associate { it ->
            it.method::class.java to stateAccepted.value.map[it.id]?.selection
        }
        // The snapshot is tagged with this promotion, so buildFilters can tell whether it belongs
        // to another promotion.
        selectedFiltersPromotionId = promotionId
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun buildFilters(value: List<FilterSpec<*, *, *>>): List<FilterSpec<*, *, *>> {
        val list = super.buildFilters(value)

        // Selections remembered for a different promotion are dropped. All filters then restore as
        // empty.
        if (selectedFiltersPromotionId != promotionId) {
            selectedFilters = emptyMap()
        }

        // Restores the selections remembered from the last accepted filters
        kotlin.runCatching {
            stateAccepted.value = stateAccepted.value
                .updateFilterTyped(manufacturer) { currentState ->
                    val data = selectedFilters[Manufacturer::class.java] as? List<ValueX> ?: emptyList()
                    // Tags are rebuilt from the restored selection so the shown chips match it. If
                    // the behavior is not the expected type, the tags are empty.
                    currentState?.copy(
                        selection = data,
                        tags = (manufacturer.behavior as? FilterSearchableListBehavior<ValueX>)
                            ?.createTags(data, currentState) ?: listOf()
                    )
                }
                .updateFilterTyped(brand) { currentState ->
                    val data = selectedFilters[Brand::class.java] as? List<ValueX> ?: emptyList()
                    currentState?.copy(
                        selection = data,
                        tags = (brand.behavior as? FilterSearchableListBehavior<ValueX>)
                            ?.createTags(data, currentState) ?: listOf()
                    )
                }
                .updateFilterTyped(assortment) { currentState ->
                    val data = selectedFilters[Assortment::class.java] as? List<ValueX> ?: emptyList()
                    currentState?.copy(
                        selection = data,
                        tags = (assortment.behavior as? FilterListBehavior<ValueX>)?.createTags(data) ?: listOf()
                    )
                }
                .updateFilterTyped(ownBrand) { currentState ->
                    val data = selectedFilters[OwnBrand::class.java] as? List<ValueX> ?: emptyList()
                    currentState?.copy(
                        selection = data,
                        tags = (ownBrand.behavior as? FilterListBehavior<ValueX>)?.createTags(data) ?: listOf()
                    )
                }
                .updateFilterTyped(searchMethod) { currentState ->
                    SearchSelectionStateUpdater(this, currentState)
                }
                .updateFilterTyped(categories) { currentState ->
                    val data = selectedFilters[Categories::class.java] as? List<CategoryFilter> ?: emptyList()
                    currentState?.copy(
                        selection = data,
                        tags = (categories.behavior as? CategoriesBehavior)?.createTags(data, currentState)
                            ?: listOf()
                    )
                }
        }

        return list
    }

    /**
     * The base update runs first, and its result is both the input for the options request and the
     * fallback.
     */
    override suspend fun onFiltersUpdated(context: FilterUpdateContext, states: Filters.States): Filters.States {
        val superState = super.onFiltersUpdated(context, states)

        // Builds a request from the given, possibly not yet accepted, states, so the offered
        // options follow the current choices.
        val response = itemsCustom(states = superState) { _, request ->
            if (!NetworkUtil.isNetworkAvailable() || lostConnectionWithServer.value) null else try {
                getPromotionWithBonusFilters(request)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                null
            }
        } ?: return superState

        return superState
            .updateFilterTyped(manufacturer) { promotionWithBonusSearchFilterUpdate(response, this, it) }
            .updateFilterTyped(brand) { BrandFiltersUpdate(response)(this, it) }
            .let {
                // Assortment is updated only for the base basket, which matches init, where it is
                // registered only in that case.
                if (baskets.type.value == BasketType.Base) {
                    it.updateFilterTyped(assortment) { state -> promotionWithBonusAssortmentFilterUpdate(response, this, state) }
                } else {
                    it
                }
            }
            .updateFilterTyped(ownBrand) { SupplierFiltersUpdate(response)(this, it) }
            .updateFilterTyped(categories) { CategoryFiltersUpdate(response, this@PromotionWithBonusProductFilters)(this, it) }
    }

    /**
     * Reloads the offers for the current filters and then passes the current state through
     * stateUpdate unchanged. Nothing happens when offline or when the server connection is lost.
     */
    fun refreshItems() {
        scope.launch {
            if (!NetworkUtil.isNetworkAvailable() || lostConnectionWithServer.value) return@launch
            items.value = items()
            stateUpdate { this }
        }
    }

    /**
     * A searchable list filter for manufacturers. Its data starts empty and is filled by the
     * option updates in onFiltersUpdated.
     */
    inner class Manufacturer : FilterSearchableListMethod<ValueX, PromotionWithBonusDetailsProductsRequest>() {
        override suspend fun initialState(): FilterSearchableListState<ValueX> = FilterSearchableListState(
            name = applicationContext.getString(
                R.string.promotion_with_bonus_manufacturer
            ),
            data = emptyList(),
            mapName = { it.name ?: "" },
            hint = applicationContext.getString(R.string.promotion_with_bonus_hint),
            mapUserSelectionText = { chosenItems, _ ->
                if (chosenItems == 0) ""
                else applicationContext.getString(
                    R.string.promotion_with_bonus_items_chosen,
                    chosenItems.toString()
                )
            }
        )

        /**
         * Sends the selected names, with a missing name sent as an empty string. If the request's
         * filter is null, the copy keeps it null and the selection is not added.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<ValueX>,
            filter: PromotionWithBonusDetailsProductsRequest
        ): PromotionWithBonusDetailsProductsRequest = filter.copy(
            filter = filter.filter?.copy(
                    manufacturers = state.selection.map { it.name ?: "" }
            )
        )

        /**
         * Marks every entry enabled before the base class clears the selection, so options
         * disabled by an earlier update can be picked again.
         */
        override suspend fun clearSelection(state: FilterSearchableListState<ValueX>): FilterSearchableListState<ValueX> {
            return super.clearSelection(state.copy(data = state.data.map { it.copy(isEnabled = true) }))
        }
    }

    /**
     * Works like Manufacturer, but writes the brands field of the request filter.
     */
    inner class Brand : FilterSearchableListMethod<ValueX, PromotionWithBonusDetailsProductsRequest>() {
        override suspend fun initialState(): FilterSearchableListState<ValueX> = FilterSearchableListState(
            name = applicationContext.getString(
                R.string.promotion_with_bonus_brand
            ),
            data = emptyList(),
            mapName = { it.name ?: "" },
            hint = applicationContext.getString(R.string.promotion_with_bonus_hint),
            mapUserSelectionText = { chosenItems, _ ->
                if (chosenItems == 0) ""
                else applicationContext.getString(
                    R.string.promotion_with_bonus_items_chosen,
                    chosenItems.toString()
                )
            }
        )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<ValueX>,
            filter: PromotionWithBonusDetailsProductsRequest
        ): PromotionWithBonusDetailsProductsRequest = filter.copy(
            filter = filter.filter?.copy(
                brands = state.selection.map { it.name ?: "" }
            )
        )

        /**
         * Re-enables every entry before the base clear, for the same reason as in Manufacturer.
         */
        override suspend fun clearSelection(state: FilterSearchableListState<ValueX>): FilterSearchableListState<ValueX> {
            return super.clearSelection(state.copy(data = state.data.map { it.copy(isEnabled = true) }))
        }
    }

    /**
     * A plain list filter for assortments. It is registered and updated only when the active
     * basket type is Base.
     */
    inner class Assortment : FilterListMethod<ValueX, PromotionWithBonusDetailsProductsRequest>() {
        override suspend fun initialState(): FilterListState<ValueX> = FilterListState(
            name = applicationContext.getString(
                R.string.promotion_with_bonus_assortment
            ),
            data = emptyList()
        )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<ValueX>,
            filter: PromotionWithBonusDetailsProductsRequest
        ): PromotionWithBonusDetailsProductsRequest {
            // Selected entries are sent by name, and a null name becomes an empty string.
            val newFilter = filter.filter?.copy(assortments = state.selection.map { it.name ?: "" })

            return filter.copy(filter = newFilter)
        }

        /**
         * List entries use the enabled field, not isEnabled as the searchable entries do. All
         * entries are set enabled before clearing.
         */
        override suspend fun clearSelection(state: FilterListState<ValueX>): FilterListState<ValueX> {
            return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
        }
    }

    /**
     * A plain list filter that writes the ownBrands field of the request filter from the selected
     * names.
     */
    inner class OwnBrand : FilterListMethod<ValueX, PromotionWithBonusDetailsProductsRequest>() {
        override suspend fun initialState(): FilterListState<ValueX> = FilterListState(
            name = applicationContext.getString(
                R.string.promotion_with_bonus_own_brand
            ),
            data = emptyList()
        )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<ValueX>,
            filter: PromotionWithBonusDetailsProductsRequest
        ): PromotionWithBonusDetailsProductsRequest {
            val newFilter = filter.filter?.copy(ownBrands = state.selection.map { it.name ?: "" })

            return filter.copy(filter = newFilter)
        }

        /**
         * Re-enables every entry before the base clear, as in Assortment.
         */
        override suspend fun clearSelection(state: FilterListState<ValueX>): FilterListState<ValueX> {
            return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
        }
    }

    /**
     * The search filter has no list of its own. Its state data is the phrase delivered from the
     * query flow.
     */
    inner class Search : FilterExtraMethod<String, PromotionWithBonusDetailsProductsRequest>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: PromotionWithBonusDetailsProductsRequest
        ): PromotionWithBonusDetailsProductsRequest {
            // The phrase is lowercased with lowercasePl before it is sent, and a null phrase
            // becomes an empty string.
            return filter.copy(searchPhrase = state.data?.lowercasePl() ?: "")
        }
    }

    /**
     * Renders category nodes with their category name. A node is enabled only when disabled is
     * exactly false, so a null disabled value also renders as disabled.
     */
    inner class CategoriesBehavior : FilterTreeListBehavior<CategoryFilter>() {
        override fun renderNode(
            state: FilterTreeListState<CategoryFilter>,
            node: TreeNode<CategoryFilter>
        ): FilterTreeListItem<CategoryFilter> {
            return super.renderNode(state, node).copy(isEnabled = node.item.disabled == false, name = node.item.categoryName)
        }
    }

    /**
     * A tree filter whose root is a placeholder CategoryFilter built with default values. The real
     * categories come from the option updates.
     */
    inner class Categories : FilterTreeListMethod<CategoryFilter, PromotionWithBonusDetailsProductsRequest>() {
        override suspend fun initialState(): FilterTreeListState<CategoryFilter> =
            FilterTreeListState(
                name = applicationContext.getString(R.string.promotion_with_bonus_categories),
                data = emptyList(),
                root = TreeNode(CategoryFilter())
            )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<CategoryFilter>,
            filter: PromotionWithBonusDetailsProductsRequest
        ): PromotionWithBonusDetailsProductsRequest {
            // A selected root stands for all of its direct children
            val newCategories = if (state.root.item in state.selection) {
                // disabled is cleared to null on every category sent in the request, whichever
                // branch chose it.
                state.root.children.map { it.item.copy(disabled = null) }
            } else {
                state.selection.map { it.copy(disabled = null) }
            }

            return filter.copy(filter = filter.filter?.copy(categories = newCategories))
        }

        override suspend fun clearSelection(state: FilterTreeListState<CategoryFilter>): FilterTreeListState<CategoryFilter> {
            // Re-enables all list items and sets disabled to false on every tree node.
            // CategoriesBehavior then renders every node as enabled after the clear.
            return super.clearSelection(state.copy(
                data = state.data.map { it.copy(isEnabled = true) },
                root = state.root.map { it.copy(disabled = false) }
            ))
        }
    }

    companion object {
        // Selections of the last accepted filters, keyed by the filter method's class
        var selectedFilters: Map<Any, Any?> = emptyMap()

        // Promotion the remembered selections belong to
        private var selectedFiltersPromotionId: String? = null
    }
}
