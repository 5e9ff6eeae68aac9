/*
 * Builds the paged downloads list for a screen. A filter helper turns the search query into a
 * filtered list, and the items flow cuts it into pages while writing the resolved page and page
 * count back into the local state. The public state adds whether any rows exist and whether
 * filters should be shown. fetchData runs a sync and refreshes the filters only once it completes.
 */
package pl.lanrator.ui.screens.downloads.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DownloadsSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class DownloadsListViewModel(
    private val downloadsDao: DownloadsDao,
    private val syncService: SyncService,
) : HurtModel {

    private val _state = MutableStateFlow(DownloadsListState())

    private var _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    val filters = DownloadsFilters(screenModelScope, query = _searchQuery)

    val items = combine(_state, filters.items) { state, filteredItems ->
            val pagerTotalPages = ceil(filteredItems.size.toDouble() / PAGE_SIZE).toInt()

            // Falls back to the first page when the current one is past the end
            val isOutOfRange = state.pagerCurrentPage > pagerTotalPages
            // With 20 items there are 2 pages, so a stored page 3 resolves to 1; with no items
            // there are 0 pages, so the page becomes 1 and the slice is empty.
            val pagerCurrentPage = when {
                isOutOfRange -> null
                else -> state.pagerCurrentPage
            } ?: 1

            // This write re-triggers the combine, but the second pass computes the same copy, and
            // StateFlow skips equal values, so the loop stops.
            updateState {
                copy(
                    pagerCurrentPage = pagerCurrentPage,
                    pagerMaxPage = pagerTotalPages,
                )
            }

            // Slices with the resolved page, so page 3 skips 30 items and keeps the next
            // 15.
            filteredItems
                .drop((pagerCurrentPage - 1) * PAGE_SIZE)
                .take(PAGE_SIZE)
        }
        .stateIn(screenModelScope, SharingStarted.Lazily, emptyList())

    private val allItems = downloadsDao.getIdAsFlow()

    /**
     * Filters stay hidden when nothing is stored, or when a non-empty query leaves the current
     * page empty.
     */
    private val showFilters = combine(allItems, items, filters.query) { allItems, items, query ->
            allItems.isNotEmpty() && (query.isEmpty() || items.isNotEmpty())
        }
        .stateIn(screenModelScope, SharingStarted.Lazily, false)

    /**
     * hasAnyDownloadableFiles comes from the unfiltered DAO flow, so the search query does not
     * affect it.
     */
    val state = combine(_state, showFilters, allItems) { state, showFilters, allItems ->
            state.copy(hasAnyDownloadableFiles = allItems.isNotEmpty(), showFilters = showFilters)
        }
        .stateIn(screenModelScope, SharingStarted.Lazily, DownloadsListState())

    /**
     * Pages past the last are not rejected here; the items flow later resolves them to page 1.
     */
    fun changePage(changeTo: Int) {
        updateState { copy(pagerCurrentPage = changeTo) }
    }

    fun fetchData() {
        // Awaiting the sync before refresh lets the filters read the newly synced rows.
        screenModelScope.launch {
            syncService
                .start(
                    screenModelScope,
                    SyncService.TaskSpec(DownloadsSyncTask::class, null, null),
                )
                .await()
            filters.refresh()
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun updateState(body: DownloadsListState.() -> DownloadsListState) {
        _state.update(body)
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.update { query }
    }

    companion object {
        /**
         * The same size sets both the page count and the slice length.
         */
        private const val PAGE_SIZE = 15
    }
}
