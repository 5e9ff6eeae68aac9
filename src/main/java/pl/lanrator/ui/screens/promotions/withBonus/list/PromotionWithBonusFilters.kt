/*
 * Builds the filter panel and result list for bonus promotions. Each registered filter method
 * writes its selection into a PromotionWithBonusRequest. The request is normalised and fetched
 * through a cache backed by ApiPromotion, and the response fills the items flow. In
 * onFiltersUpdated, the same response also rebuilds the choices offered by the status, category,
 * producer and brand filters. Every fetch is skipped while the network is unavailable or the
 * active basket reports a lost connection with the server.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.Brands
import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter
import pl.lanrator.data.promotions.withBonus.Producers
import pl.lanrator.data.promotions.withBonus.PromotionSortOption
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusRequest
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.data.promotions.withBonus.Statuses
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.base.applyParamsToPimUrl
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListModule
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListModule
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListBehavior
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListMethod
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListModule
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * items and hadAnyItems start as null, meaning nothing has loaded yet. query starts as an empty
 * string, and each new value goes to SearchQueryHandler through the collector launched in init.
 */
class PromotionWithBonusFilters(
    viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<PromotionWithBonusItems>?> = MutableStateFlow(null),
    val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
    val query: MutableStateFlow<String> = MutableStateFlow(""),
) : Filters<PromotionWithBonusRequest, List<PromotionWithBonusItems>>(viewModelScope), KoinComponent {

    // region Dependencies
    private val apiPromotion: ApiPromotion by inject()
    private val userService: UserService by inject()
    /**
     * This is resolved eagerly at construction because the initialState methods of the inner
     * filter classes build every label from string resources through it.
     */
    internal val applicationContext: Context = get()
    // endregion

    // region Filter methods
    val sortOption = Sort()
    val status = Status()
    /**
     * Exposed as internal, like searchMethod, while the other filter methods are public.
     */
    internal val categories = Categoriess()
    val manufacturer = Manufacturer()
    val brand = Brand()
    internal val searchMethod = Search()
    // endregion

    // region Dependencies
    private val baskets: Baskets by inject()
    /**
     * Derived from the active basket. While it is true, refreshItems and the fetch lambda in
     * onFiltersUpdated skip the network call entirely.
     */
    val lostConnectionWithServer: StateFlow<Boolean> = baskets.active.isLostConnectionWithServer()
    // endregion

    // region Cache
    val cache = CacheAsyncResult<PromotionWithBonusRequest, PromotionWithBonusResponse>(
        { request ->
            apiPromotion.getPromotionsExtended(request, userService.salesRepSession.value?.representativeId)
        }
    )
    // endregion

    // region Filter definitions
    init {
        // Property initialisers and init blocks run in textual order, so cache,
        // lostConnectionWithServer and all six method instances already exist here. That order is
        // required by refreshItems, which is called at the end of this block. Each spec pairs a
        // method with its content and behavior factories; the search method is registered without
        // factories.
        filters = listOf(
            spec(PromotionSortOptionContentFactory, SortBehaviorFactory(this)) { sortOption },
            spec(StatusListContentFactory, StatusListBehaviorFactory) { status },
            spec(CategoryTreeContentFactory, CategoriesBehaviorFactory(this)) { categories },
            spec(ProducersContentFactory, ProducersBehaviorFactory) { manufacturer },
            spec(BrandsContentFactory, BrandsBehaviorFactory) { brand },
            spec { searchMethod },
        )

        // Runs after filter changes and replaces the whole item list with a freshly collected one.
        events.onFiltersChanged = {
            this@PromotionWithBonusFilters.items.value = items()
            if (this@PromotionWithBonusFilters.hadAnyItems.value == null) {
                // Only the first change sets this, so it records whether the first loaded list was
                // non-empty. An empty result after a later filter change leaves it true.
                this@PromotionWithBonusFilters.hadAnyItems.value = this@PromotionWithBonusFilters.items.value?.firstOrNull() != null
            }
        }

        scope.launch {
            // collectLatest cancels the handler still running for the previous query as soon as a
            // newer value arrives, so only the latest typed text is processed to completion.
            this@PromotionWithBonusFilters.query.collectLatest(SearchQueryHandler(this@PromotionWithBonusFilters))
        }

        // Starts the initial load as soon as the filters are built.
        refreshItems()
    }

    // endregion

    // region Collect
    override suspend fun prepare(context: FiltersCollectContext): PromotionWithBonusRequest =
        PromotionWithBonusRequest()

    /**
     * Yields an empty list when the fetch returns null, when the response has no
     * promotionWithBonus block, or when that block has no items.
     */
    override suspend fun collect(
        context: FiltersCollectContext,
        state: PromotionWithBonusRequest,
    ): List<PromotionWithBonusItems> =
        getPromotionWithBonusFilters(state)?.promotionWithBonus?.items ?: emptyList()

    /**
     * Applies the base update first, then fetches once with the updated states. That response is
     * used to refresh which producers, brands, statuses and categories are offered. Without a
     * response, the base-updated states are returned unchanged.
     */
    override suspend fun onFiltersUpdated(context: FilterUpdateContext, states: States): States {
        val updatedStates = super.onFiltersUpdated(context, states)

        val apiResponse = itemsCustom(
            states = updatedStates,
            collect = { _, request ->
                if (!NetworkUtil.isNetworkAvailable() || lostConnectionWithServer.value) {
                    // Returning null here makes apiResponse null, so the filter choices keep their
                    // previous contents while offline.
                    null
                } else {
                    getPromotionWithBonusFilters(request)
                }
            }
        )

        // The updates are chained, so each one receives the states produced by the previous step.
        // Status and category updates are delegated to helper objects built from the same
        // response.
        return apiResponse?.let { response ->
            updatedStates
                .updateFilterTyped(manufacturer) { producersFilterState(response, this, it) }
                .updateFilterTyped(brand) { brandsFilterState(response, this, it) }
                .updateFilterTyped(status) { PromotionWithBonusStatusFiltersUpdate(response, this@PromotionWithBonusFilters)(this, it) }
                .updateFilterTyped(categories) { PromotionWithBonusCategoryFiltersUpdate(response, this@PromotionWithBonusFilters)(this, it) }
                .also {
                    // A non-temporary filter set drops the temporary state shortly after the update
                    if (!filterId().isTemp) {
                        // Launching instead of calling resetTemp inline lets this function return
                        // its states first. resetTemp then runs about 10 ms later on the filters'
                        // scope.
                        scope.launch {
                            delay(10)
                            resetTemp()
                        }
                    }
                }
        } ?: updatedStates
    }

    private suspend fun getPromotionWithBonusFilters(
        request: PromotionWithBonusRequest
    ): PromotionWithBonusResponse? {
        // Sorting every list makes selections that differ only in order produce equal request
        // objects before they reach cache.getResult. For example, brands ["B", "A"] and ["A", "B"]
        // both become ["A", "B"]. Categories are ordered by categoryName. A null filter stays
        // null.
        val sortedRequest = request.copy(
            filter = request.filter?.copy(
                statuses = request.filter.statuses.sortedBy { it },
                categories = request.filter.categories.sortedBy { it.categoryName },
                producers = request.filter.producers.sortedBy { it },
                brands = request.filter.brands.sortedBy { it }
            )
        )

        // The request is sent with the sales rep's representativeId when a session exists, and
        // with null otherwise.
        val promoResponse = cache.getResult(sortedRequest)
        return updatePimUrl(promoResponse)
    }

    /**
     * Rewrites every item's pimUrl through applyParamsToPimUrl. A null response stays null, a null
     * promotion block stays null, and a null item list becomes an empty list.
     */
    private suspend fun updatePimUrl(promotionResponse: PromotionWithBonusResponse?): PromotionWithBonusResponse? =
        promotionResponse?.copy(
            promotionWithBonus = promotionResponse.promotionWithBonus?.let { promotion ->
                promotion.copy(
                    items = promotion.items?.map { item ->
                        item.copy(pimUrl = item.pimUrl.applyParamsToPimUrl().toString())
                    } ?: emptyList()
                )
            }
        )
    // endregion

    // region Methods
    inner class SortBehavior :
        FilterSingleChoiceListBehavior<PromotionSortOption>() {
        // Set after any user change and reset only by Sort.clearSelection, so it tells whether the
        // sort was touched since the last clear.
        var stateChanged = false

        override suspend fun changeState(
            state: FilterSingleChoiceListState<PromotionSortOption>,
            change: Any
        ) {
            super.changeState(state, change)
            stateChanged = true
        }

        override fun createTags(
            selection: List<PromotionSortOption>,
            state: FilterSingleChoiceListState<PromotionSortOption>
        ): List<FilterTag> {
            // Removing Default means the default sort never shows a tag. For example, a selection
            // of [Default] produces no tags at all.
            val selectionWithoutDefault = selection - PromotionSortOption.Default

            return super.createTags(selectionWithoutDefault, state)
        }

        override fun attributeCount(state: FilterSingleChoiceListState<PromotionSortOption>) =
            0 // Sort is excluded from active filters count

    }

    inner class Sort :
        FilterSingleChoiceListMethod<PromotionSortOption, PromotionWithBonusRequest>() {

        override suspend fun clearSelection(
            state: FilterSingleChoiceListState<PromotionSortOption>
        ): FilterSingleChoiceListState<PromotionSortOption> {
            (behavior as SortBehavior).stateChanged = false
            // The cast requires the attached behavior to be a SortBehavior; any other type throws
            // ClassCastException. The cleared state is then passed through preUpdateState before
            // it is returned.
            return preUpdateState(super.clearSelection(state))
        }

        /**
         * Only the first selected option is sent. An empty selection sends null sortOptions.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSingleChoiceListState<PromotionSortOption>,
            request: PromotionWithBonusRequest
        ) =
            request.copy(
                sortOptions = state.selection.firstOrNull()
            )

        /**
         * Offers every PromotionSortOption entry, with Default preselected. Together with
         * createTags, this means the initial sort shows no tag.
         */
        override suspend fun initialState(): FilterSingleChoiceListState<PromotionSortOption> =
            FilterSingleChoiceListState(
                name = applicationContext.getString(R.string.sort),
                data = PromotionSortOption.entries.map { option ->
                    FilterSingleChoiceListItem(
                        item = option,
                        name = applicationContext.getString(option.promotionSortOptionName)
                    )
                }.toList(),
                selection = listOf(PromotionSortOption.Default),
                mapName = { applicationContext.getString(it.promotionSortOptionName) },
                hint = applicationContext.getString(R.string.promotion_with_bonus_default)
            )

        /**
         * After the base update, stateUpdate is called with an identity transform, so the states
         * themselves are passed on unchanged.
         */
        override suspend fun updateState(updated: FilterSingleChoiceListState<PromotionSortOption>) {
            super.updateState(updated)
            stateUpdate { this }
        }
    }

    inner class Status :
        FilterListMethod<Statuses, PromotionWithBonusRequest>() {

        /**
         * Statuses whose promotionWithBonusStatus is null are dropped. When request.filter is null
         * the request keeps a null filter, so the selection is not sent.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Statuses>,
            request: PromotionWithBonusRequest
        ) =
            request.copy(
                filter = request.filter?.copy(
                    statuses = state.selection.mapNotNull { it.promotionWithBonusStatus },
                )
            )

        /**
         * Every option is re-enabled before the base clear, so choices greyed out by an earlier
         * response become selectable again.
         */
        override suspend fun clearSelection(state: FilterListState<Statuses>) =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(enabled = true) }
                )
            )

        /**
         * Starts empty. The options are filled from the API response in onFiltersUpdated.
         */
        override suspend fun initialState(): FilterListState<Statuses> =
            FilterListState(
                name = applicationContext.getString(R.string.filters_header_status),
                data = emptyList(),
            )

    }

    inner class CategoriesBehavior :
        FilterTreeListBehavior<CategoryPromotionFilter>() {
        /**
         * A node is enabled only when disabled is exactly false; both true and null render it
         * disabled.
         */
        override fun renderNode(
            state: FilterTreeListState<CategoryPromotionFilter>,
            node: TreeNode<CategoryPromotionFilter>
        ) = super.renderNode(state, node).copy(
            name = node.item.categoryName,
            isEnabled = false == node.item.disabled,
        )
    }

    inner class Categoriess :
        FilterTreeListMethod<CategoryPromotionFilter, PromotionWithBonusRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<CategoryPromotionFilter>,
            request: PromotionWithBonusRequest
        ): PromotionWithBonusRequest {

            // Selecting the root stands for all of its direct children
            val selectedItems = if (state.selection.contains(state.root.item))
                // Only the root's direct children are sent, not deeper descendants. The disabled
                // flag is reset to null on every sent category so it never reaches the request.
                state.root.children.map { it.item.copy(disabled = null) }
            else
                state.selection.map { it.copy(disabled = null) }

            return request.copy(
                filter = request.filter?.copy(
                    categories = selectedItems
                )
            )
        }

        /**
         * Re-enables both the rendered rows and every node in the tree, setting disabled to false.
         * Otherwise renderNode would keep nodes greyed out after a clear.
         */
        override suspend fun clearSelection(state: FilterTreeListState<CategoryPromotionFilter>) =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) },
                    root = state.root.map { it.copy(disabled = false) },
                )
            )

        /**
         * The root is an empty placeholder category until a response supplies the real tree.
         */
        override suspend fun initialState(): FilterTreeListState<CategoryPromotionFilter> {
            return FilterTreeListState(
                name = applicationContext.getString(R.string.promotion_with_bonus_categories),
                data = emptyList(),
                root = TreeNode(
                    CategoryPromotionFilter()
                ),
                mapName = { it.categoryName }
            )
        }
    }

    inner class Manufacturer() :
        FilterSearchableListMethod<Producers, PromotionWithBonusRequest>() {

        /**
         * Each selected producer is sent by name, and a null name is sent as an empty string. A
         * null request.filter keeps the selection out of the request.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Producers>,
            request: PromotionWithBonusRequest
        ) =
            request.copy(
                filter = request.filter?.copy(
                    producers = state.selection.map { it.name.orEmpty() },
                )
            )

        /**
         * Re-enables all producers before clearing, undoing any disabling applied from an earlier
         * response.
         */
        override suspend fun clearSelection(state: FilterSearchableListState<Producers>) =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) }
                )
            )

        override suspend fun initialState(): FilterSearchableListState<Producers> =
            FilterSearchableListState(
                name = applicationContext.getString(R.string.promotion_with_bonus_manufacturer),
                data = emptyList(),
                hint = applicationContext.getString(R.string.promotion_with_bonus_hint),
                mapUserSelectionText = { i, _ ->
                    if (i == 0) {
                        ""
                    } else {
                        // The count is formatted into the resource string, so selecting 3
                        // producers passes "3". A count of 0 yields an empty string.
                        applicationContext.getString(R.string.promotion_with_bonus_items_chosen, i.toString())
                    }
                },
                mapName = { it.name.orEmpty() },
            )
    }

    inner class Brand() :
        FilterSearchableListMethod<Brands, PromotionWithBonusRequest>() {

        /**
         * Mirrors Manufacturer.mutate: selected brand names, with null names sent as empty
         * strings, go into request.filter only when that filter is non-null.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Brands>,
            request: PromotionWithBonusRequest
        ) =
            request.copy(
                filter = request.filter?.copy(
                    brands = state.selection.map { it.name.orEmpty() },
                )
            )

        override suspend fun clearSelection(state: FilterSearchableListState<Brands>) =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) }
                )
            )

        override suspend fun initialState(): FilterSearchableListState<Brands> =
            FilterSearchableListState(
                name = applicationContext.getString(R.string.promotion_with_bonus_brand),
                data = emptyList(),
                hint = applicationContext.getString(R.string.promotion_with_bonus_hint),
                mapUserSelectionText = { i, _ ->
                    if (i == 0) {
                        ""
                    } else {
                        // Same rule as for producers: no text for 0 selected brands, otherwise the
                        // count as a string.
                        applicationContext.getString(R.string.promotion_with_bonus_items_chosen, i.toString())
                    }
                },
                mapName = { it.name.orEmpty() }
            )
    }

    inner class Search :
        FilterExtraMethod<String, PromotionWithBonusRequest>() {
        /**
         * The phrase is lowercased with lowercasePl, and a null state becomes an empty phrase.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            request: PromotionWithBonusRequest,
        ) =
            request.copy(
                phrase = state.data?.lowercasePl().orEmpty()
            )
    }

    // endregion

    // region Manipulation
    fun refreshItems() {
        // The work runs on the filters' scope, so refreshItems returns immediately and callers
        // cannot await the reload.
        scope.launch {
            // While offline or disconnected, both the item list and the filter states are left as
            // they were.
            if (!NetworkUtil.isNetworkAvailable() || lostConnectionWithServer.value) {
                return@launch
            }

            items.value = items()
            // Runs after items is reassigned, so the state transform sees the collected list.
            stateUpdate { PromotionWithBonusFiltersRefreshItemsStates()(this) }
        }
    }
    // endregion

    // region Other
    companion object
    // endregion

}
