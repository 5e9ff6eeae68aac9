/*
 * Drives the online filter panel for the all-promotions list and keeps the shown promotions in
 * step with the selected filters. `prepare` builds a base `PromotionsFilterRequest` from the
 * basket's sales channel, and each registered filter method's `mutate` adds its selection to that
 * request. `collect` and `itemsCount` send the request through a cached API call, but only while
 * the device is online. Result order is written to `AllPromotionsDao`, and the items are read back
 * from it. `onFiltersUpdated` refills the option lists from the same response. `loadedFromDb`
 * restores saved selections and then triggers a refresh, while the `query` flow feeds the search
 * filter.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.StateAndSpec
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.domain.filters.storage.categoryPromotions
import pl.lanrator.domain.filters.storage.manufacturerPromotions
import pl.lanrator.domain.filters.storage.durationPromotions
import pl.lanrator.domain.filters.storage.typePromotions
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.Category
import pl.lanrator.data.promotions.PromotionsFilterRequest
import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.data.promotions.Value
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.base.atEndOfDay
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarModule
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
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
import pl.lanrator.ui.screens.promotions.IPromotionsFilters

/**
 * `items` holds the latest promotion list shown on screen, and `query` is the raw search phrase
 * typed by the user. `hadAnyItems` stays null until the first filters-changed event, and from then
 * on records whether that first result had any items.
 */
class AllPromotionsOnlineFilters(
    viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<AllPromotionsItem>> = MutableStateFlow(listOf()),
    private val query: MutableStateFlow<String>,
    private val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
) : Filters<PromotionsFilterRequest, List<AllPromotionsItem>>(viewModelScope), IPromotionsFilters, KoinComponent {
    private val apiPromotion: ApiPromotion by inject()
    private val dao: AllPromotionsDao by inject()
    /**
     * Becomes true only at the end of `loadedFromDb`, after the saved selections have been
     * applied.
     */
    var globalLoaded = false

    val searchMethod = Search()
    private val applicationContext: Context = get()
    private val connectivityState: ConnectivityService by inject()
    internal val filtersService: FilterService by inject()
    private val baskets: Baskets by inject()

    /**
     * Built with the saved category selection from `filtersService`. `initialState` uses that
     * selection only when `checkPromotionsFilterInDb` reports it as stored.
     */
    var categories = Categories(
        filtersService.categoryPromotions
    )
        private set
    internal val categoryNamesList = listOf(
        "productsCategoriesIdsFirstLevel",
        "productsCategoriesIdsSecondLevel",
        "productsCategoriesIdsThirdLevel",
    )

    var manufacturer = Manufacturer(
        filtersService.manufacturerPromotions
    )
        private set
    var promotionType = PromotionType(
        filtersService.typePromotions
    )
        private set
    internal var durationTime = DurationTime(
        filtersService.durationPromotions
    )
        private set
    private val userService: UserService by inject()
    /**
     * Keyed by the full request, so repeated requests with identical filters reuse one API call.
     * `refreshItems(true)` clears it to force fresh data.
     */
    private val cache = CacheAsyncResult<PromotionsFilterRequest, PromotionsFilterResponse?>(
        {
            apiPromotion.getPromotionsFilters(it)
        }
    )

    init {
        // Registers the filter modules in this order: categories, promotion type, manufacturer,
        // duration and search. Each spec pairs a method with its UI content and behavior.
        filters = listOf(
            spec(AllPromotionsOnlineFiltersTreeContent(), AllPromotionsOnlineFiltersCategoriesFactory(this)) { categories },
            spec(AllPromotionsOnlineFiltersListContent(), AllPromotionsOnlineFiltersListBehavior()) { promotionType },
            spec(AllPromotionsOnlineFiltersSearchableContent(), AllPromotionsOnlineFiltersSearchableBehavior()) { manufacturer },
            spec(AllPromotionsOnlineFiltersCalendarContent(), AllPromotionsOnlineFiltersCalendarBehavior()) { durationTime },
            spec { searchMethod },
        )

        // Runs on every filters change and copies the freshly collected items into `items`.
        // `hadAnyItems` is written only once, so later empty results do not change it.
        events.onFiltersChanged = {
            items.value = this@AllPromotionsOnlineFilters.items()
            if (hadAnyItems.value == null) {
                hadAnyItems.value = items.value.firstOrNull() != null
            }
        }
        // Triggers the first load as soon as the filters are constructed, without clearing the
        // cache.
        refreshItems(false)

        // searches shorter than three characters are not sent
        scope.launch {
            // With `collectLatest`, a newer phrase cancels any update still waiting on
            // `awaitInitialized`. The search state is touched only once its module exists. For
            // example, "ab" sets the search data to null and "abc" sets it to "abc".
            query.collectLatest { phrase ->
                searchMethod.awaitInitialized()
                stateUpdateFilter<FilterExtraState<String>>(searchMethod.id) {
                    it?.copy(data = if (phrase.length < 3) null else phrase)
                }
            }
        }
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: PromotionsFilterRequest,
    ): List<AllPromotionsItem> {
        // Each collection goes through the network path and the dao. The result is whatever
        // `getFilteredPromotions` returns after the search table has been replaced.
        return getPromotionsFiltersItems(state)
    }

    /**
     * Whatever sales channel and branch the incoming request has, they are re-derived here from
     * the current basket. The category, manufacturer and type lists are sorted so that the same
     * selection made in a different order yields an equal cache key.
     */
    private suspend fun getPromotionsFilters(request: PromotionsFilterRequest): PromotionsFilterResponse? {
        val basket = baskets.type.value
        val body = request.filter?.copy(
            categories = request.filter.categories.sortedBy { it.name },
            manufacturers = request.filter.manufacturers.sortedBy { it },
            promotionTypes = request.filter.promotionTypes.sortedBy { it },
        )
        val salesChannel = basket.salesChannelType
        return cache.getResult(
            request.copy(
                salesChannelType = salesChannel,
                branch = if (salesChannel != SalesChannelType.HALL) ""
                else userService.session.value?.hallId ?: "",
                filter = body
            )
        )
    }

    private suspend fun getPromotionsFiltersItems(
        state: PromotionsFilterRequest
    ): List<AllPromotionsItem> {
        // When offline the response is null, so `getPromotionsItemsList` writes an empty search
        // table and the list becomes whatever the dao returns for it.
        val response =
            if (!connectivityState.isOnline.value)
                null
            else
                getPromotionsFilters(
                    state
                )
        return getPromotionsItemsList(response)
    }

    private suspend fun getPromotionsFiltersItemsCount(state: PromotionsFilterRequest): Int {
        val response =
            if (!connectivityState.isOnline.value)
                null
            else
                getPromotionsFilters(
                    state
                )
        // Returns 0 both when offline and when the API gives no response.
        return response?.count ?: 0
    }

    private suspend fun getPromotionsItemsList(
        response: PromotionsFilterResponse?,
    ): List<AllPromotionsItem> {
        // Each response item becomes a search row whose `position` is its index in the response,
        // which keeps the server's order. Null ids and kinds become empty strings.
        val result =
            response?.filterItems.orEmpty().mapIndexed { index, item ->
                AllPromotionsSearch(
                    promotionId = item.promotionId.orEmpty(),
                    position = index,
                    kind = item.kind.orEmpty(),
                )
            }
        // Replaces the whole stored search set before reading, so the read reflects only this
        // response. Null entries from the dao are dropped.
        dao.replaceAllPromotionsSearch(result)
        return dao.getFilteredPromotions().orEmpty().filterNotNull()
    }

    /**
     * Does nothing at all when offline, and that includes not clearing the cache. With
     * `invalidate` set, the cache is emptied first, so the following `items()` call hits the API.
     */
    fun refreshItems(invalidate: Boolean = false) {
        scope.launch {
            if (!connectivityState.isOnline.value) {
                return@launch
            }
            if (invalidate) {
                cache.clear()
            }
            items.value =
                this@AllPromotionsOnlineFilters.items()
            // After the items are stored, the filter states are updated through
            // `RefreshItemsStatesUpdate`.
            stateUpdate {
                RefreshItemsStatesUpdate()(this)
            }
        }
    }

    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>,
    ): Int {
        // The count is cached under the "itemsCount" key by `itemsCustomCached`. It is 0 whenever
        // the device is offline.
        return itemsCustomCached(
            "itemsCount",
            context,
            states,
            modules,
        ) { _, request ->
            if (!connectivityState.isOnline.value) {
                0
            } else {
                getPromotionsFiltersItemsCount(request)
            }
        }
    }

    /**
     * Waits for initialization so that every module's state exists before the saved selections are
     * applied to it.
     */
    override suspend fun loadedFromDb() {
        awaitInitialized()
        // Events are suppressed, so this bulk restore does not fire `onFiltersChanged` once per
        // filter. A single `refresh` follows after `globalLoaded` is set.
        stateUpdate(sendEvents = false) {
            updateFilterTyped(this@AllPromotionsOnlineFilters.promotionType) {
                AllPromotionsOnlineFiltersLoadedStateUpdate(this@AllPromotionsOnlineFilters)(this, it)
            }.updateFilterTyped(this@AllPromotionsOnlineFilters.manufacturer) {
                manufacturerFilterState(this, it)
            }.updateFilterTyped(this@AllPromotionsOnlineFilters.categories) {
                categoryFilterState(this, it)
            }.updateFilterTyped(this@AllPromotionsOnlineFilters.durationTime) {
                durationFilterState(this, it)
            }
        }
        globalLoaded = true
        refresh()
    }

    companion object {}

    /**
     * Promotion-type filter whose selected values are sent as `promotionTypes` names.
     */
    inner class PromotionType(
        private var initSelection: List<Value>?,
    ) : FilterListMethod<Value, PromotionsFilterRequest>() {
        override suspend fun clearSelection(state: FilterListState<Value>): FilterListState<Value> {

            // Removes the stored selection for this filter and re-enables every option before the
            // base class clears the selection. Otherwise options disabled by the previous response
            // would stay unselectable.
            filtersService.clearPromotionFilterByPhrase("type_promotions_filters")
            return super.clearSelection(state.copy(data = state.data.map {
                it.copy(enabled = true)
            }))
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Value>,
            filter: PromotionsFilterRequest,
        ): PromotionsFilterRequest {
            // Values without a name are skipped. If the request has no `filter` object, it stays
            // null and the selection is not sent.
            return filter.copy(
                filter = filter.filter?.copy(
                    promotionTypes = state.selection.mapNotNull {
                        it.name
                    }
                )
            )
        }

        override suspend fun initialState(): FilterListState<Value> {
            val isFromDb: Boolean = filtersService.checkPromotionsFilterInDb("type_promotions_filters")
            // The saved selection is used only when the database check confirms it. In every other
            // case the filter starts empty.
            val selection = (if (isFromDb) initSelection else null) ?: emptyList()

            val name = applicationContext.getString(R.string.all_promotions_type)
            // Options start empty and are filled in from the API response in `onFiltersUpdated`.
            // The tag cast requires the behavior paired with this method in `init` to be a
            // `FilterListBehavior`.
            val tags = (behavior as FilterListBehavior<Value>).createTags(selection)
            return FilterListState(
                name = name,
                data = listOf(),
                selection = selection,
                tags = tags,
            )
        }
    }

    /**
     * Maps the search phrase into the request, lowercased with `lowercasePl`. A null phrase, as
     * set for inputs under three characters, is sent as an empty string.
     */
    inner class Search : FilterExtraMethod<String, PromotionsFilterRequest>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: PromotionsFilterRequest,
        ): PromotionsFilterRequest {
            return PromotionsFilterRequest(
                filter = filter.filter?.copy(
                    search = state.data?.lowercasePl() ?: ""
                )
            )
        }
    }

    /**
     * Manufacturer filter with a searchable list. Selected names are sent as `manufacturers`.
     */
    inner class Manufacturer(
        private var initSelection: List<Value>?,
    ) : FilterSearchableListMethod<Value, PromotionsFilterRequest>() {
        override suspend fun clearSelection(state: FilterSearchableListState<Value>): FilterSearchableListState<Value> {
            // Clears the stored manufacturer selection and marks every option enabled again before
            // the base clear runs.
            filtersService.clearPromotionFilterByPhrase("manufacturer_promotions_filters")
            return super.clearSelection(state.copy(data = state.data.map {
                it.copy(isEnabled = true)
            }))
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Value>,
            filter: PromotionsFilterRequest,
        ): PromotionsFilterRequest {
            return filter.copy(
                filter = filter.filter?.copy(
                    manufacturers = state.selection.mapNotNull {
                        it.name
                    }
                )
            )
        }

        override suspend fun initialState(): FilterSearchableListState<Value> {
            val isFromDb: Boolean = filtersService.checkPromotionsFilterInDb("manufacturer_promotions_filters")
            val selection = (if (isFromDb) initSelection else null) ?: emptyList()

            // The selection text is empty for zero chosen items. Otherwise the count goes into the
            // formatted string, so 3 chosen items pass "3".
            val state = FilterSearchableListState(
                name = applicationContext.getString(R.string.promotion_with_bonus_manufacturer),
                data = listOf(),
                selection = selection,
                mapName = { it.name ?: "" },
                hint = applicationContext.getString(R.string.promotion_with_bonus_hint),
                mapUserSelectionText = { count, _ ->
                    if (count == 0) ""
                    else applicationContext.getString(R.string.promotion_with_bonus_items_chosen, count.toString())
                },
            )
            // Tags are built from the restored selection, which needs the paired behavior to be a
            // `FilterSearchableListBehavior`.
            return state.copy(
                tags = (behavior as FilterSearchableListBehavior<Value>).createTags(selection, state)
            )
        }
    }

    /**
     * Date-range filter that sends the picked range as UTC epoch seconds.
     */
    internal inner class DurationTime(
        private val initSelection: PromotionsFilterDate?,
    ) : FilterCalendarMethod<PromotionsFilterDate, PromotionsFilterRequest>() {
        override suspend fun clearSelection(state: FilterCalendarState<PromotionsFilterDate>): FilterCalendarState<PromotionsFilterDate> {
            filtersService.clearPromotionFilterByPhrase("duration_promotions_filters")
            return super.clearSelection(state)
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterCalendarState<PromotionsFilterDate>,
            filter: PromotionsFilterRequest,
        ): PromotionsFilterRequest {
            // The start date is widened to the start of its day and the end date to the end of its
            // day. Picking the same day for both therefore covers that whole day. An unset end of
            // the range is sent as null.
            return filter.copy(
                filter = filter.filter?.copy(
                    dateFrom = state.selection.from?.atStartOfDay()?.toEpochSecondsUtc(),
                    dateTo = state.selection.to?.atEndOfDay()?.toEpochSecondsUtc(),
                )
            )
        }

        override suspend fun initialState(): FilterCalendarState<PromotionsFilterDate> {
            val isFromDb: Boolean = filtersService.checkPromotionsFilterInDb("duration_promotions_filters")
            // without a saved selection, dates can be picked from 30 days back to 30 days ahead
            val selection = if (isFromDb) initSelection else PromotionsFilterDate(
                null,
                null,
                nowLocalTime().minusDays(30).toLocalDate(),
                nowLocalTime().plusDays(30).toLocalDate(),
            )
            return FilterCalendarState(
                name = applicationContext.getString(R.string.all_promotions_duration_time),
                selection = CalendarData(selection?.dateFrom, selection?.dateTo),
                selectionBounds = CalendarData(selection?.selectionBoundsFrom, selection?.selectionBoundsTo),
            )
        }

        override suspend fun onFiltersUpdated(
            context: FilterUpdateContext,
            state: States,
        ): States {
            // After each update, the duration state is passed through
            // `AllPromotionsOnlineFiltersDurationTimeUpdate`.
            return state.updateFilterTyped(this) {
                AllPromotionsOnlineFiltersDurationTimeUpdate()(this, it)
            }
        }
    }

    override suspend fun prepare(context: FiltersCollectContext): PromotionsFilterRequest {

        // The starting request for every collection carries only the basket's sales channel and,
        // for HALL, the session branch.
        val basket = baskets.type.value
        val salesChannel = basket.salesChannelType
        return PromotionsFilterRequest(
            salesChannelType = salesChannel,
            branch = if (salesChannel != SalesChannelType.HALL) "" else userService.session.value?.hallId ?: "",
        )
    }

    override suspend fun onFiltersUpdated(context: FilterUpdateContext, states: States): States {
        // The base update runs first, and the response is then fetched for the states it produced.
        // If that fetch yields null, offline or otherwise, those states are returned unchanged.
        val result = super.onFiltersUpdated(context, states)
        val data = itemsCustom(states = result) { _, request ->
            if (!connectivityState.isOnline.value) {
                null
            } else {
                getPromotionsFilters(request)
            }
        } ?: return result

        // Each filter's options are refreshed from the same response, so availability reflects the
        // current combination of filters.
        val updated = result.updateFilterTyped(categories) {
            updatedTreeFilterState(data, this, it)
        }.updateFilterTyped(manufacturer) {
            ProductProducersFilterUpdate(data, this@AllPromotionsOnlineFilters)(this, it)
        }.updateFilterTyped(this@AllPromotionsOnlineFilters.promotionType) {
            PromotionTypeFilterUpdate(data)(this, it)
        }.updateFilterTyped(durationTime) {
            DateRangeFilterUpdate(data)(this, it)
        }
        // For a non-temporary filter id, `resetTemp` is launched 10 ms later on the scope rather
        // than being called inline, so it runs outside this update.
        if (!filterId().isTemp) {
            scope.launch {
                delay(10)
                resetTemp()
            }
        }
        return updated
    }

    /**
     * Renders a category node as enabled only when its `disabled` flag is exactly false, so a null
     * flag also shows as disabled. A null name is shown as empty.
     */
    inner class CategoriesBehavior :
        FilterTreeListBehavior<Category>() {
        override fun renderNode(
            state: FilterTreeListState<Category>,
            node: TreeNode<Category>
        ): FilterTreeListItem<Category> {
            return super.renderNode(state, node).copy(
                isEnabled = node.item.disabled == false,
                name = node.item.name.orEmpty()
            )
        }
    }
    /**
     * Category tree filter with the selection restored from storage.
     */
    inner class Categories(
        private var initSelection: List<Category>?
    ) : FilterTreeListMethod<Category, PromotionsFilterRequest>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<Category>,
            filter: PromotionsFilterRequest
        ): PromotionsFilterRequest {
            // a selected root stands for all of its direct children
            val data =
                (if (state.selection.contains(state.root.item))
                    state.root.children.map { it.item }
                else
                    state.selection).map {
                        it.copy(
                            disabled = null
                        )
                    }

            return filter.copy(
                filter = filter.filter?.copy(
                    categories = data
                )
            )

        }

        override suspend fun initialState(): FilterTreeListState<Category> {
            val isFromDb: Boolean = filtersService.checkPromotionsFilterInDb("category_promotions_filters")
            val selection = (if(isFromDb) initSelection else null) ?: emptyList()

            // The root is an empty placeholder category, and the tree data starts empty until a
            // response arrives.
            val state = FilterTreeListState(
                name = applicationContext.getString(R.string.leaflet_filter_categories),
                data = listOf(),
                selection = selection,
                root = TreeNode(Category()),
                mapName = { it.name ?: "" },
            )
            // Tags come from the restored selection, which needs the paired behavior to be a
            // `FilterTreeListBehavior`.
            return state.copy(
                tags = (behavior as FilterTreeListBehavior<Category>).createTags(selection, state)
            )
        }

        override suspend fun clearSelection(state: FilterTreeListState<Category>): FilterTreeListState<Category> {

            // Clears the stored category selection. Every node in the tree is then marked not
            // disabled and every item enabled before the base clear, so all categories can be
            // picked again.
            filtersService.clearPromotionFilterByPhrase("category_promotions_filters")

            return super.clearSelection(
                state.copy(
                    root = state.root.map {
                        it.copy(disabled = false)
                    },
                    data = state.data.map {
                        it.copy(isEnabled = true)
                    }
                )
            )
        }
    }
}
