/*
 * Filters a list of EstimatorFresh entries. A local copy is read from the DAO, re-read after a
 * sync task when the network is up, and narrowed to the ids returned by a cached server filter
 * query. Each inner filter method copies its UI selection into fields of
 * EstimatorFreshFiltersRequest. collect sends that request and keeps the local entries whose code
 * is in the response ids. onFiltersUpdated uses the same response to rebuild the status,
 * declaration and category options and to store the result count under Key.COUNT, which itemsCount
 * reads before querying again. Offline, collect returns the whole local list, and option and count
 * updates are skipped.
 */
package pl.lanrator.ui.screens.estimatorFresh

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.EstimatorFresh
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersCategory
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersObject
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersRequest
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersResponse
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.EstimatorFreshSyncTask
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarModule
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListModule
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListModule
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * Writes results into items whenever filters change or a refresh runs. Each new query value is
 * passed to the search update.
 */
class EstimatorFreshFilters(
    private val viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<EstimatorFresh>>,
    val query: MutableStateFlow<String>,
) : Filters<EstimatorFreshFiltersRequest, List<EstimatorFresh>>(viewModelScope), KoinComponent {

    /**
     * Only the cache loader lambda below uses this, so the lazy injection resolves on the first
     * cache miss.
     */
    private val api: ApiHurt by inject()
    /**
     * These three are resolved from Koin while the object is being constructed, so they must be
     * registered before it is created.
     */
    private val applicationContext: Context = get()
    private val estimatorFreshDao: EstimatorFreshDao = get()
    private val syncService: SyncService = get()

    /**
     * The filters list in init and the updateFilterTyped calls in onFiltersUpdated both refer to
     * these same instances, so each one must stay a single instance.
     */
    private val date = Date()
    private val status = Status()
    private val declarationState = DeclarationState()
    internal val categories = Categoriess()
    internal val searchMethod = Search()


    /**
     * This stays empty until getEstimatorFreshList reads the DAO, so a collect that runs earlier
     * yields an empty list.
     */
    private var estimatorList = listOf<EstimatorFresh>()
    /**
     * Request objects key the cache. getEstimatorFreshFilters normalises list order before lookup
     * so that equal selections give equal keys.
     */
    private val cache = CacheAsyncResult({ r: EstimatorFreshFiltersRequest ->
        api.getEstimatorFreshFilters(
            r
        )
    })

    init {
        // The load is launched asynchronously, so init finishes before any rows are read.
        scope.launch {
            getEstimatorFreshList()
        }

        // The filter modules are listed in this order: calendar, status list, declaration list,
        // category tree, and then search with no UI spec.
        filters = listOf(
            spec(EstimatorFreshFiltersCalendarContent, EstimatorFreshFiltersCalendarBehavior) { date },
            spec(EstimatorFreshFiltersListContent, EstimatorFreshFiltersListBehavior) { status },
            spec(EstimatorFreshFiltersListContent, EstimatorFreshFiltersListBehavior) { declarationState },
            spec(EstimatorFreshFiltersTreeContent, EstimatorFreshFiltersCategoriesFactory(this)) { categories },
            spec { searchMethod },
        )

        // A filter change recomputes items and publishes them straight to the shared flow.
        events.onFiltersChanged = {
            items.value = items()
        }

        scope.launch {
            // collectLatest cancels an unfinished search update as soon as newer text arrives, so
            // only the last phrase is applied.
            query.collectLatest { text ->
                EstimatorFreshFiltersSearchUpdate(this@EstimatorFreshFilters)(text)
            }
        }

        // This can run before the DAO load completes, so getEstimatorFreshList calls refreshItems
        // again once its rows are in.
        refreshItems()
    }

    /**
     * Only the default start date (three months back) is set here. The filter methods' mutate
     * functions fill in the remaining request fields.
     */
    override suspend fun prepare(context: FiltersCollectContext): EstimatorFreshFiltersRequest {
        return EstimatorFreshFiltersRequest(
            dateFrom = getDefaultFrom(),
        )
    }

    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        state: States,
    ): States {
        // The base update runs first. The response-driven changes below are layered on top of its
        // result.
        val payload = super.onFiltersUpdated(context, state)

        // Offline, the lambda returns null, which leaves the payload from the base update
        // unchanged.
        val res = itemsCustom(states = payload) { _, params ->
            if (!NetworkUtil.isNetworkAvailable()) {
                null
            } else {
                getEstimatorFreshFilters(params)
            }
        }
        if (res == null) {
            return payload
        }
        // A response without a count stores an empty map, which drops any count left from an
        // earlier update.
        val updated = payload
            .copy(
                userKeys = res.count?.let { mapOf<Any, Any>(Key.COUNT to it) } ?: emptyMap(),
            )
            .updateFilterTyped(status) { EstimatorFreshFiltersStateUpdate(res)(this, it) }
            .updateFilterTyped(declarationState) { updateDeclarationState(this, it, res) }
            .updateFilterTyped(categories) { updateCategories(this@EstimatorFreshFilters, this, it, res) }

        // A permanent filter id means the temporary filter state can be dropped shortly after this update.
        if (!filterId().isTemp) {
            // The reset is launched separately, after a short delay, so the updated state is
            // returned before the temporary filter is dropped.
            scope.launch {
                delay(10)
                resetTemp()
            }
        }
        return updated
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: EstimatorFreshFiltersRequest,
    ): List<EstimatorFresh> {
        // Offline, every selected filter is ignored and the full local list is returned.
        if (!NetworkUtil.isNetworkAvailable()) {
            return estimatorList.sortedWith(EstimatorFreshCodeDescendingComparator())
        }

        // If the response or its ids are null, the contains check never yields true, so the result
        // is empty rather than unfiltered.
        val res = getEstimatorFreshFilters(state)
        val apiList = mutableListOf<EstimatorFresh>()
        // Entries keep their local order here and are re-sorted below. With local codes [A, B, C]
        // and ids [C, A], the kept entries are A and C.
        estimatorList.forEach {
            if (res?.ids?.contains(it.code) == true) {
                apiList.add(it)
            }
        }

        return apiList.sortedWith(EstimatorFreshCodeDescendingComparator())
    }

    private suspend fun getEstimatorFreshFilters(
        params: EstimatorFreshFiltersRequest,
    ): EstimatorFreshFiltersResponse? {
        // Sorting the three selection lists makes, for example, statuses [b, a] and [a, b] produce
        // an identical request, and so the same cache lookup.
        val sortedStatus = params.status.sortedWith(EstimatorFreshFiltersNameComparator())
        val sortedCategory = params.category.sortedWith(EstimatorFreshFiltersCategoryIdComparator())
        val sortedDeclarationStatus = params.declaration.sortedWith(EstimatorFreshFiltersNameComparator())
        val new = params.copy(
            declaration = sortedDeclarationStatus,
            category = sortedCategory,
            status = sortedStatus,
        )
        return cache.getResult(
            new,
        )
    }

    private suspend fun getEstimatorFreshList() {
        // Local rows are read before any network step, so offline use still has data.
        estimatorList = estimatorFreshDao.getAll()

        // refreshItems returns early when offline, so the assignment above it is what actually
        // publishes the local list in that case.
        if (!NetworkUtil.isNetworkAvailable()) {
            items.value = items()
            refreshItems()
            return
        }

        // The sync task is awaited so the second DAO read below sees the rows it stored.
        syncService.start(
            viewModelScope,
            SyncService.TaskSpec(
                EstimatorFreshSyncTask::class,
                null,
                null,
            )
        ).await()

        estimatorList = estimatorFreshDao.getAll()
        refreshItems()
    }

    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec>,
    ): Int {
        // A count stored by onFiltersUpdated is reused, which avoids another request. refreshItems
        // clears it.
        val count = states?.userKeys?.get(Key.COUNT)
        if (count != null) {
            return count as Int
        }
        // This reuses the same cached request path as onFiltersUpdated. Offline it yields null and
        // falls through to the base count.
        val res = itemsCustom(
            context,
            states,
            modules,
        ) { _, params ->
            if (!NetworkUtil.isNetworkAvailable()) {
                null
            } else {
                getEstimatorFreshFilters(params)
            }
        }
        val responseCount = res?.count
        if (responseCount != null) {
            return responseCount
        }
        return super.itemsCount(context, states, modules)
    }

    /**
     * Offline this does nothing. Online it republishes items, then clears userKeys so that the
     * next itemsCount fetches a fresh count.
     */
    fun refreshItems() {
        scope.launch {

            if (!NetworkUtil.isNetworkAvailable()) {
                return@launch
            }

            items.value = items()

            stateUpdate {
                copyStates(this).copy(userKeys = emptyMap())
            }
        }
    }

    /**
     * Takes the current UTC date-time, moves its date back three months, and returns that day's
     * midnight in UTC epoch seconds.
     */
    private fun getDefaultFrom(): Long {
        return nowUtc().toLocalDate().minusMonths(3).atStartOfDay()
            .toEpochSecondsUtc()
    }

    private inner class Date : FilterCalendarMethod<String, EstimatorFreshFiltersRequest>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterCalendarState<String>,
            filter: EstimatorFreshFiltersRequest,
        ): EstimatorFreshFiltersRequest {
            // With no start day chosen, the range starts at the same three-month default used by
            // prepare.
            val from = state.selection.from?.atStartOfDay()?.toEpochSecondsUtc()
                ?: getDefaultFrom()
            // The end is inclusive. Day D becomes midnight of D+1 minus one second, which is
            // 23:59:59 on D. With no end day, dateTo is null.
            val to = state.selection.to?.plusDays(1)?.atStartOfDay()?.toEpochSecondsUtc()
                ?.minus(1)
            return filter.copy(
                dateFrom = from,
                dateTo = to,
            )
        }

        override suspend fun initialState(): FilterCalendarState<String> {
            // The earliest selectable day is three months before today, and there is no upper
            // limit.
            return FilterCalendarState(
                name = applicationContext.getString(R.string.filters_header_declaration_date),
                selectionBounds = CalendarData(
                    from = LocalDate.now().minusMonths(3),
                    to = LocalDate.MAX,
                ),
            )
        }
    }

    inner class Status : FilterListMethod<EstimatorFreshFiltersObject,
            EstimatorFreshFiltersRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<EstimatorFreshFiltersObject>,
            filter: EstimatorFreshFiltersRequest,
        ): EstimatorFreshFiltersRequest {
            // Every selected option is sent with selected set to true, whatever flag it held in
            // the state.
            return filter.copy(
                status = state.selection.map {
                    it.copy(
                        selected = true,
                    )
                }
            )
        }

        override suspend fun initialState(): FilterListState<EstimatorFreshFiltersObject> {
            return FilterListState(
                name = applicationContext.getString(R.string.filters_header_status),
                data = emptyList(),
            )
        }

        /**
         * Options may have been marked disabled by the response-driven update. Clearing sets every
         * option enabled again before the base clear.
         */
        override suspend fun clearSelection(
            state: FilterListState<EstimatorFreshFiltersObject>,
        ): FilterListState<EstimatorFreshFiltersObject> {
            return super.clearSelection(
                state.copy(
                    data = state.data.map {
                        it.copy(enabled = true)
                    },
                )
            )
        }
    }

    /**
     * This mirrors Status but writes the declaration field of the request.
     */
    inner class DeclarationState : FilterListMethod<EstimatorFreshFiltersObject,
            EstimatorFreshFiltersRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<EstimatorFreshFiltersObject>,
            filter: EstimatorFreshFiltersRequest,
        ): EstimatorFreshFiltersRequest {
            return filter.copy(
                declaration = state.selection.map {
                    it.copy(
                        selected = true,
                    )
                }
            )
        }

        override suspend fun initialState(): FilterListState<EstimatorFreshFiltersObject> {
            return FilterListState(
                name = applicationContext.getString(R.string.estimator_fresh_filters_header_status),
                data = emptyList(),
            )
        }

        override suspend fun clearSelection(
            state: FilterListState<EstimatorFreshFiltersObject>,
        ): FilterListState<EstimatorFreshFiltersObject> {
            return super.clearSelection(
                state.copy(
                    data = state.data.map {
                        it.copy(enabled = true)
                    },
                )
            )
        }
    }

    /**
     * The tree starts from a root holding an empty category. A null category name shows as an
     * empty string.
     */
    inner class Categoriess : FilterTreeListMethod<EstimatorFreshFiltersCategory,
            EstimatorFreshFiltersRequest>() {

        override suspend fun initialState(): FilterTreeListState<EstimatorFreshFiltersCategory> {
            return FilterTreeListState(
                name = applicationContext.getString(R.string.estimator_fresh_filters_category),
                data = emptyList(),
                root = TreeNode(EstimatorFreshFiltersCategory()),
                mapName = { it.categoryName ?: "" },
            )
        }

        /**
         * Both the flat data and every node of the tree are re-enabled, because rendering reads
         * the node flag and not the list flag.
         */
        override suspend fun clearSelection(
            state: FilterTreeListState<EstimatorFreshFiltersCategory>,
        ): FilterTreeListState<EstimatorFreshFiltersCategory> {
            return super.clearSelection(
                state.copy(
                    data = state.data.map {
                        it.copy(isEnabled = true)
                    },
                    root = state.root.map {
                        it.copy(enabled = true)
                    },
                )
            )
        }

        /**
         * Selected categories go into the request marked as selected. getEstimatorFreshFilters
         * later orders them by category id.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<EstimatorFreshFiltersCategory>,
            filter: EstimatorFreshFiltersRequest,
        ): EstimatorFreshFiltersRequest {
            return filter.copy(
                category = state.selection.map {
                    it.copy(
                        selected = true,
                    )
                },
            )
        }
    }

    /**
     * A node is rendered disabled unless its enabled flag is exactly true, so null counts as
     * disabled.
     */
    inner class CategoriesBehavior :
        FilterTreeListBehavior<EstimatorFreshFiltersCategory>() {
        override fun renderNode(
            state: FilterTreeListState<EstimatorFreshFiltersCategory>,
            node: TreeNode<EstimatorFreshFiltersCategory>,
        ): FilterTreeListItem<EstimatorFreshFiltersCategory> {
            val result = super.renderNode(state, node)
            val enabled = node.item.enabled == true
            return result.copy(isEnabled = enabled, name = node.item.categoryName ?: "")
        }
    }

    // Keeps only ids that are not prefixed by another id of the list (top-level categories).
    internal fun categoryFilterMainIds(ids: List<String?>): List<String?> {
        // Example: for ["01", "0101", "02"], "0101" starts with "01" and is removed, leaving
        // ["01", "02"]. A null id acts as the empty prefix, which removes every other non-null id.
        val toRemove = mutableListOf<String?>()
        ids.forEach { s ->
            ids.forEach {
                if (it != s && it?.startsWith(s ?: "") == true) {
                    toRemove.add(it)
                }
            }
        }

        // Subtracting a set removes every occurrence of a removed id. Equal duplicates are never
        // marked, because of the it != s check.
        return ids - toRemove.toSet()
    }

    inner class Search : FilterExtraMethod<String, EstimatorFreshFiltersRequest>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: EstimatorFreshFiltersRequest,
        ): EstimatorFreshFiltersRequest {
            // The phrase is lowercased with lowercasePl, and a null entry becomes an empty phrase.
            val search = state.data?.lowercasePl() ?: ""

            return filter.copy(
                phrase = search,
            )
        }
    }

    /**
     * The key under which the response count is kept in userKeys, read back by itemsCount.
     */
    enum class Key {
        COUNT,
    }

    companion object
}
