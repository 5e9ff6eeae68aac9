/*
 * Builds the deals list from locally stored deals, narrowed by a server-side filter query when the
 * device is online. Three filter methods (date, status, categories) each adjust a
 * DealsFiltersRequest that starts from prepare. collect sends that request through a cache to the
 * API and keeps only the deals whose ids come back. Offline, every loaded deal is shown instead.
 * Deal loading, connectivity changes and a debounced search query all end in refreshItems, which
 * publishes the result to the items flow.
 */
package pl.lanrator.ui.screens.deals.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import pl.lanrator.R
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealsFiltersCategoryFilter
import pl.lanrator.data.deals.DealsFiltersRequest
import pl.lanrator.data.deals.DealsFiltersResponse
import pl.lanrator.data.deals.DealsFiltersStatusFilter
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DealsSyncTask
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.atEndOfDay
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.startOfToday
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.CalendarInfo
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * refreshState is a callback that is invoked after every deal reload and on every connectivity
 * change, before the list itself is recomputed.
 */
class DealsFilters(
    private val viewModelScope: CoroutineScope,
    val searchQuery: MutableStateFlow<String>,
    private val refreshState: () -> Unit,
) :
    Filters<DealsFiltersRequest, List<Deal>>(viewModelScope), KoinComponent {


    private val api: ApiHurt by inject()
    private val dealsDao: DealsDao by inject()
    private val context: Context by inject()
    private val connectivityService: ConnectivityService by inject()
    /**
     * Base list that collect filters. Only getDealsList replaces it, so it stays empty until the
     * first load finishes.
     */
    private var dealItems: List<Deal> = emptyList()
    private val syncService: SyncService = get()


    private val date = Date()
    private val status = Status()
    val categories = Categories()

    val items = MutableStateFlow<List<Deal>>(value = emptyList())


    /**
     * Follows searchQuery only while the network is available, so while offline it keeps the last
     * phrase typed when online.
     */
    var searchQueryWithConnectivity = MutableStateFlow("")
        private set

    /**
     * Records whether the network was up at the last getDealsList call with initial = true. Every
     * call in this class uses that default. The connectivity collector in init reads it to decide
     * whether regaining the network needs a reload.
     */
    var initialConnectivityState = true

    /**
     * collect and onFiltersUpdated both fetch the server filter response through this object,
     * passing the request built from the current filter states.
     */
    private val cache = CacheAsyncResult<DealsFiltersRequest, DealsFiltersResponse>({ request ->
        api.getDealsFilters(request)
    })


    override suspend fun collect(
        context: FiltersCollectContext,
        state: DealsFiltersRequest
    ): List<Deal> {
        if (!NetworkUtil.isNetworkAvailable()) {
            // offline: the server-side filter is unavailable, so all loaded deals are shown
            return dealItems
        } else {
            val filtersBody = getDealsFilters(state)
            // A deal survives only when the response lists its promotionId. A null response or
            // null dealIds makes the comparison null, not true, so the result is an empty list
            // rather than every deal.
            return dealItems.filter { filtersBody?.dealIds?.contains(it.promotionId) == true }
        }
    }

    private suspend fun getDealsFilters(state: DealsFiltersRequest): DealsFiltersResponse? {
        return cache.getResult(state)
    }

    /**
     * Offline, it reads only the default date window from the DAO. Online, it reads all deals,
     * runs DealsSyncTask to completion and reads them again. Either way, refreshState and
     * refreshItems run last.
     */
    suspend fun getDealsList(initial: Boolean = true) {
        if (!NetworkUtil.isNetworkAvailable()) {
            if (initial) {
                initialConnectivityState = false
            }
            // offline: only cached deals from the default date range that are still valid
            dealItems =
                dealsDao.getDealsBetweenDated(dateTo = getDefaultTo(), dateFrom = getDefaultFrom())
                    .filter { (it.validTo ?: 0L) > startOfToday() }
            refreshState()
            refreshItems()
            return
        } else {
            if (initial) {
                initialConnectivityState = true
            }
            dealItems = dealsDao.getAllDeals()
            val syncTask = syncService.start(
                viewModelScope,
                SyncService.TaskSpec(DealsSyncTask::class, null, null)
            )
            syncTask.await()
        }
            dealItems = dealsDao.getAllDeals()
        refreshState()
        refreshItems()
    }

    /**
     * Together with getDefaultTo, this spans a window of 45 days in UTC epoch seconds: from the
     * start of the day 30 days ago to the end of the day 14 days ahead, counting today.
     */
    private fun getDefaultFrom(): Long {
 return nowUtc().toLocalDate().minusDays(30).atStartOfDay().toEpochSecondsUtc()
    }

    private fun getDefaultTo(): Long {
 return nowUtc().toLocalDate().plusDays(14).atEndOfDay().toEpochSecondsUtc()
    }

    /**
     * A tree item is rendered as enabled only when its category's enabled flag is exactly true.
     * Null disables it too.
     */
    inner class CategoriesBehavior :
        FilterTreeListBehavior<DealsFiltersCategoryFilter>() {

        override fun renderNode(
            state: FilterTreeListState<DealsFiltersCategoryFilter>,
            node: TreeNode<DealsFiltersCategoryFilter>
        ): FilterTreeListItem<DealsFiltersCategoryFilter> = super.renderNode(state, node).let {
            it.copy(isEnabled = node.item.enabled == true)
        }
    }


    inner class Categories :
        FilterTreeListMethod<DealsFiltersCategoryFilter, DealsFiltersRequest>() {

        /**
         * Items and tree nodes are re-enabled before the base clearing. Without this, categories
         * disabled by an earlier server response would stay unselectable after a reset.
         */
        override suspend fun clearSelection(
            state: FilterTreeListState<DealsFiltersCategoryFilter>
        ): FilterTreeListState<DealsFiltersCategoryFilter> =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) },
                    root = state.root.map { it.copy(enabled = true) },
                )
            )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<DealsFiltersCategoryFilter>,
            filter: DealsFiltersRequest
        ): DealsFiltersRequest {
            // a selected root means "all categories", so its direct children are sent instead
            return filter.copy(
                categories = (if (state.selection.contains(state.root.item)) state.root.children
                    .map { it.item.copy(enabled = null, selected = null) } else state.selection.map {
                    // The enabled and selected flags are nulled on each category before
                    // conversion. An empty selection with no root sends an empty category list.
                    it.copy(enabled = null, selected = null)
                }).map {
                    it.toDealsFilterCategory()
                }
            )
        }

        /**
         * Starts with no items and a bare default root. The real category tree is filled in later
         * by CategoryFilterStateUpdater from the server response.
         */
        override suspend fun initialState(): FilterTreeListState<DealsFiltersCategoryFilter> =
            FilterTreeListState(
                name = context.getString(R.string.deals_filters_categories),
                data = emptyList(),
                root = TreeNode(
                    item = DealsFiltersCategoryFilter(),
                ),
                showAllItems = true,
            )
    }

    private inner class Date : FilterCalendarMethod<Deal, DealsFiltersRequest>() {
        /**
         * An open end of the selected range falls back to the matching default bound. The start is
         * taken at the start of the day, and the end at the end of the day.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterCalendarState<Deal>,
            filter: DealsFiltersRequest
        ): DealsFiltersRequest = filter.copy(
            dateFrom = state.selection.from?.atStartOfDay()?.toEpochSecondsUtc() ?: getDefaultFrom(),
            dateTo = state.selection.to?.atEndOfDay()?.toEpochSecondsUtc() ?: getDefaultTo()
        )

        /**
         * The hints show the default window as dd.MM.yy. Selection may start at most 90 days
         * before the local current date and has no upper bound.
         */
        override suspend fun initialState(): FilterCalendarState<Deal> = FilterCalendarState(
            name = context.getString(
                R.string.declaration_date
            ),
            info = CalendarData(
                from = CalendarInfo(
                    hint = getDefaultFrom().asDate("dd.MM.yy").orEmpty()
                ),
                to = CalendarInfo(
                    hint = getDefaultTo().asDate("dd.MM.yy").orEmpty()
                )
            ),
            selectionBounds = CalendarData(
                from = LocalDate.now().minusDays(90),
                to = LocalDate.MAX
            )
        )
    }

    inner class Status : FilterListMethod<DealsFiltersStatusFilter, DealsFiltersRequest>() {

        /**
         * This re-enables every status before clearing, for the same reason as
         * Categories.clearSelection.
         */
        override suspend fun clearSelection(
            state: FilterListState<DealsFiltersStatusFilter>
        ): FilterListState<DealsFiltersStatusFilter> =
            super.clearSelection(
                state.copy(data = state.data.map { it.copy(enabled = true) })
            )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<DealsFiltersStatusFilter>,
            filter: DealsFiltersRequest
        ): DealsFiltersRequest =
            filter.copy(statuses = state.selection.mapNotNull { it.status })

        /**
         * Starts empty. StatusFilterStateUpdater fills it from the server response in
         * onFiltersUpdated.
         */
        override suspend fun initialState(): FilterListState<DealsFiltersStatusFilter> =
            FilterListState(
                name = context.getString(R.string.status),
                data = emptyList()
            )

    }

    init {
        scope.launch {
            // collectLatest cancels an unfinished reload when connectivity flips again. Going
            // offline always reloads from the DAO window. Coming back online reloads only if the
            // last initial load was offline.
            connectivityService.isOnline().collectLatest {
                if (NetworkUtil.isNetworkAvailable()) {
                    refreshState()
                    if (!initialConnectivityState) {
                        getDealsList()
                    }
                } else {
                    refreshState()
                    getDealsList()
                }
            }
        }
        scope.launch {
            getDealsList()
        }

        // Order here is date, status, categories. CategoriesBehaviorFactory receives this
        // instance.
        filters = listOf(
            spec(DealCalendarContentFactory, DealCalendarBehaviorFactory) { date },
            spec(StatusFilterContentFactory, StatusFilterBehaviorFactory) { status },
            spec(CategoryFilterContentFactory, CategoriesBehaviorFactory(this)) { categories }
        )

        events.onFiltersChanged = {
            items.value = items()
        }

        // At this point the launched load has not necessarily finished, so this may publish a list
        // built from an empty dealItems.
        refreshItems()

        scope.launch {
            // Waits for 250 ms without typing before acting. The list is refreshed even offline,
            // but the connectivity-tracked query is only updated online.
            searchQuery.debounce(250).collectLatest {
                if (NetworkUtil.isNetworkAvailable()) {
                    searchQueryWithConnectivity.value = it
                }
                refreshItems()
            }
        }

    }


    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        state: Filters.States
    ): Filters.States {

        val updated = super.onFiltersUpdated(context, state)

        // The request is rebuilt from the freshly updated states. Offline, this yields null and
        // the states are returned as the base class left them.
        val filtersBody = itemsCustom(states = updated) { _, request ->
            if (!NetworkUtil.isNetworkAvailable())
                null
            else {
                getDealsFilters(request)
            }
        }

        if (filtersBody == null) return updated


        // Only status and categories are rebuilt from the response. The date state keeps what the
        // base update produced.
        val result = updated.updateFilterTyped(status) { StatusFilterStateUpdater(filtersBody)(this, it) }

        val updatedStates = result.updateFilterTyped(categories) { CategoryFilterStateUpdater(filtersBody, this@DealsFilters)(this, it) }


        // resetTemp runs in a new coroutine after a 10 ms delay instead of inline, so it does not
        // run inside this update.
        if (!filterId().isTemp) {
            scope.launch {
                delay(10)
                resetTemp()
            }
        }



        return updatedStates
    }


    /**
     * The phrase comes from searchQuery itself, not from the connectivity-tracked copy.
     * Date.mutate overwrites these dates, falling back to the same defaults when nothing is
     * selected.
     */
    override suspend fun prepare(context: FiltersCollectContext): DealsFiltersRequest {
        val search = searchQuery.value
        val from = getDefaultFrom()
        val to = getDefaultTo()

        return DealsFiltersRequest(
            phrase = search,
            dateFrom = from,
            dateTo = to
        )
    }

    /**
     * This returns at once. items and the refresh state are updated later in the launched
     * coroutine, the items first and the state second.
     */
    fun refreshItems() {
        scope.launch {
            items.value = items()
            stateUpdate { DealsFiltersRefreshItemsState()(this) }
        }
    }


}
