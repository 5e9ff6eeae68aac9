/*
 * Builds the complaints list filters (search phrase, date range, status list and resolution list)
 * and turns each one into fields of a ComplaintsFilterParameters request. Every request goes
 * through a result cache to the API. The returned complaint ids are written to the DAO under a
 * mutex, and the matching complaints are read back and published in items. After each update the
 * status and resolution options are rebuilt from the response, and entries the server no longer
 * returns are kept but disabled. Confirmed selections are saved to FilterService, so a new
 * instance starts from them.
 */
package pl.lanrator.ui.screens.complaints.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintIdResponse
import pl.lanrator.data.complaints.ComplaintWithDocuments
import pl.lanrator.data.complaints.ComplaintsFilterParameters
import pl.lanrator.data.complaints.ComplaintsFilterResponse
import pl.lanrator.data.complaints.ResolutionFilter
import pl.lanrator.data.complaints.StatusFilter
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.filters.storage.ComplaintsFilterDate
import pl.lanrator.domain.filters.storage.complaintsDate
import pl.lanrator.domain.filters.storage.complaintsResolution
import pl.lanrator.domain.filters.storage.complaintsStatus
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.atEndOfDay
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.CalendarInfo
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraContent
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/**
 * items holds the list the screen shows, and query carries raw search text pushed from outside;
 * each gets a fresh flow when none is passed.
 */
class ComplaintsFilter(
    private val viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<ComplaintWithDocuments>> = MutableStateFlow(emptyList()),
    private val query: MutableStateFlow<String> = MutableStateFlow("")
) : Filters<ComplaintsFilterParameters, List<ComplaintWithDocuments>>(viewModelScope), KoinComponent {

    private val api: ApiHurt by inject()
    private val complaintsDao: ComplaintsDao by inject()
    private val context: Context by inject()
    private val filtersService: FilterService by inject()
    /**
     * Guards the replace-then-read pair in collect, so two concurrent collects cannot write one id
     * set and then read back another.
     */
    private val complaintIdsMutex = Mutex()

    /**
     * Starts from the query's current value; Search drops it if it is shorter than 3 characters.
     */
    val searchMethod = Search(query.value)
    /**
     * Date, status and resolution start from the selections acceptTemp last stored in
     * filtersService.
     */
    internal val date = Date(filtersService.complaintsDate)
    val status = Status(filtersService.complaintsStatus)
    val resolution = Resolution(filtersService.complaintsResolution)

    /**
     * Both collect and onFiltersUpdated send their requests through this wrapper around
     * api.filterComplaints, keyed by the parameters object.
     */
    private val cache = CacheAsyncResult<ComplaintsFilterParameters, ComplaintsFilterResponse>({ api.filterComplaints(it) })

    /**
     * Recomputed on every read as the start of the day 90 days before today in UTC, in epoch
     * seconds; on 1 June this gives 3 March at 00:00.
     */
    private val defaultFrom: Long
        get() = nowUtc().toLocalDate().minusDays(90).atStartOfDay().toEpochSecondsUtc()


    /**
     * Recomputed on every read as the end of the current UTC day, in epoch seconds.
     */
    private val defaultTo: Long
        get() = nowUtc().toLocalDate().let { it.atEndOfDay().toEpochSecondsUtc() }

    /**
     * Counts every stored complaint through the DAO, so it ignores the active filters.
     */
    val hasAnyComplaint: Flow<Boolean> = complaintsDao.getComplaintsCountFlow().map { it > 0 }

    init {
        // Each spec pairs a content and behavior with the method that supplies its state; the list
        // order is the module order.
        filters = (
            listOf(
                spec(::FilterExtraContent, ::FilterExtraBehavior) { searchMethod },
                spec(::FilterCalendarContent, ::FilterCalendarBehavior) { date },
                spec(::FilterListContent, ::FilterListBehavior) { status },
                spec(::FilterListContent, ::FilterListBehavior) { resolution }
            )
        )

        // Any filter change recomputes the whole list and replaces items.
        events.onFiltersChanged = {
            items.value = items()
        }

        // The search text is applied only from 3 characters on
        scope.launch {
            // Waits for the search module to initialise before touching its state, and skips the
            // update while state() is null. Text of 1 or 2 characters becomes null data: "ab"
            // clears the phrase, while "abc" searches for "abc".
            query.collect { search ->
                searchMethod.awaitInitialized()
                searchMethod.state()?.let { searchMethod.updateState(it.copy(data = search.takeIf { it.length >= 3 })) }
            }
        }
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: ComplaintsFilterParameters
    ): List<ComplaintWithDocuments> {

        // A null response or an empty id list returns an empty list without touching the DAO, so
        // the previously stored ids stay in place.
        val response = getComplaintsFilters(state)
        val ids = response?.complaintsIds?.ifEmpty { return emptyList() } ?: return emptyList()

        // getComplaintsByIds takes no ids and reads whatever set was written just before it, so
        // the write and the read must happen under the same lock.
        return complaintIdsMutex.withLock {
            complaintsDao.replaceAllComplaintIdResponse(ids.map { ComplaintIdResponse(complaintId = it) })

            complaintsDao.getComplaintsByIds()
        }
    }

    private suspend fun getComplaintsFilters(request: ComplaintsFilterParameters): ComplaintsFilterResponse? {
        return cache.getResult(request)
    }

    /**
     * After the base class accepts the temporary state, each selection is persisted. A missing
     * state is stored as an empty list or as null dates.
     */
    override suspend fun acceptTemp() {
        super.acceptTemp()

        filtersService.complaintsStatus = status.state()?.selection ?: emptyList()

        filtersService.complaintsResolution = resolution.state()?.selection ?: emptyList()

        filtersService.complaintsDate = ComplaintsFilterDate(
            date.state()?.selection?.from,
            date.state()?.selection?.to
        )
    }

    /**
     * Delegates unchanged to the base count.
     */
    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: Filters.States?,
        modules: suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec>
    ): Int {
        return super.itemsCount(context, states, modules)
    }

    /**
     * After the base update, this runs a request for the new states to refresh the list options
     * from the server's filter response.
     */
    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        state: Filters.States
    ): Filters.States {
        val states = super.onFiltersUpdated(context, state)

        val data: ComplaintsFilterResponse = itemsCustom(states = states) { _, state ->
            if (!NetworkUtil.isNetworkAvailable()) {
                null
            } else {
                getComplaintsFilters(state)
            }
        } ?: return states

        // Entries the response no longer contains stay listed, but disabled
        val updated = states.updateFilterTyped<FilterListState<StatusFilter>>(
            id = status
        ) { state ->
            state ?: return@updateFilterTyped null

            // For example, if the state lists A and B and the server returns B and C, the result
            // is B, C and a disabled copy of A, sorted by name. Options keep their own selected
            // flag, and only entries with selected == true form the selection. An option whose
            // enabled is null shows as disabled.
            val statuses = data.statuses ?: emptyList()
            val missing = state.data
                .map { it.item }
                .filterNot { item -> statuses.any { it.status == item.status } }
                .map { it.copy(enabled = false) }

            val all = (statuses + missing).sortedBy { it.name }

            state.copy(
                data = all.map {
                    FilterListItem(
                        item = it,
                        name = it.name.orEmpty(),
                        enabled = it.enabled == true
                    )
                },
                selection = all.filter { it.selected == true }
            )
        }

        val updatedStates = updated.updateFilterTyped<FilterListState<ResolutionFilter>>(
            id = resolution
        ) { state ->
            state ?: return@updateFilterTyped null

            // Same rebuild as for statuses, with options matched on the resolution field.
            val statuses = data.resolutions ?: emptyList()
            val missing = state.data
                .map { it.item }
                .filterNot { item -> statuses.any { it.resolution == item.resolution } }
                .map { it.copy(enabled = false) }

            val all = (statuses + missing).sortedBy { it.name }

            state.copy(
                data = all.map {
                    FilterListItem(
                        item = it,
                        name = it.name.orEmpty(),
                        enabled = it.enabled == true
                    )
                },
                selection = all.filter { it.selected == true }
            )
        }

        // Outside the temporary filter, resetTemp is launched after 10 ms instead of being called
        // here, so it runs apart from this update.
        if (!filterId().isTemp) {
            scope.launch {
                delay(10)
                resetTemp()
            }
        }

        return updatedStates
    }

    override suspend fun prepare(context: FiltersCollectContext): ComplaintsFilterParameters {
        // The base request uses the default 90-day window and the query text exactly as it is.
        return ComplaintsFilterParameters(dateFrom = defaultFrom, dateTo = defaultTo, phrase = query.value)
    }

    /**
     * Does nothing when offline. Otherwise it recomputes items and then pushes a copy of the
     * state, so observers of the state receive a fresh value.
     */
    fun refreshItems() {
        scope.launch {
            if (!NetworkUtil.isNetworkAvailable()) {
                return@launch
            }
            items.value = items()
            stateUpdate { copy() }
        }
    }

    /**
     * Sends the status value of each selected option, skipping nulls.
     */
    inner class Status(private val initSelection: List<StatusFilter>?) : FilterListMethod<StatusFilter, ComplaintsFilterParameters>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<StatusFilter>,
            filter: ComplaintsFilterParameters
        ): ComplaintsFilterParameters {
            return filter.copy(statuses = state.selection.mapNotNull { it.status })
        }

        override suspend fun clearSelection(state: FilterListState<StatusFilter>): FilterListState<StatusFilter> {
            // Re-enables every option before the base clear, so entries disabled as missing from
            // the server become selectable again.
            return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
        }

        override suspend fun initialState(): FilterListState<StatusFilter> {
            // The option list stays empty until onFiltersUpdated fills it from the server; tags
            // are built from the stored selection only.
            val selection = initSelection ?: emptyList()
            return FilterListState(
                name = context.getString(R.string.status),
                data = emptyList(),
                selection = selection,
                tags = (behavior as FilterListBehavior<StatusFilter>).createTags(selection)
            )
        }
    }

    /**
     * Mirrors Status for resolutions: selected resolution values go into the request, and clearing
     * re-enables every option.
     */
    inner class Resolution(private val initSelection: List<ResolutionFilter>?) : FilterListMethod<ResolutionFilter, ComplaintsFilterParameters>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<ResolutionFilter>,
            filter: ComplaintsFilterParameters
        ): ComplaintsFilterParameters {
            return filter.copy(resolutions = state.selection.mapNotNull { it.resolution })
        }

        override suspend fun clearSelection(state: FilterListState<ResolutionFilter>): FilterListState<ResolutionFilter> {
            return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
        }

        override suspend fun initialState(): FilterListState<ResolutionFilter> {
            val selection = initSelection ?: emptyList()
            return FilterListState(
                name = context.getString(R.string.complaints_list_item_decision),
                data = emptyList(),
                selection = selection,
                tags = (behavior as FilterListBehavior<ResolutionFilter>).createTags(selection)
            )
        }
    }

    /**
     * Sends the held text as the phrase, or an empty string when it is null.
     */
    inner class Search(private val initValue: String?) : FilterExtraMethod<String, ComplaintsFilterParameters>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: ComplaintsFilterParameters
        ): ComplaintsFilterParameters {
            return filter.copy(phrase = state.data.orEmpty())
        }

        override suspend fun initialState(): FilterExtraState<String> {
            // A null value or one shorter than 3 characters starts the search empty.
            return FilterExtraState(data = initValue?.takeIf { it.length >= 3 })
        }
    }

    /**
     * A missing end of the range falls back to its default. From is taken at the start of its day
     * and to at the end of its day, so picking one date covers that whole day.
     */
    internal inner class Date(private val initSelection: ComplaintsFilterDate?) : FilterCalendarMethod<ComplaintsFilterDate, ComplaintsFilterParameters>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterCalendarState<ComplaintsFilterDate>,
            filter: ComplaintsFilterParameters
        ): ComplaintsFilterParameters {
            return filter.copy(
                dateFrom = state.selection.from?.atStartOfDay()?.toEpochSecondsUtc() ?: defaultFrom,
                dateTo = state.selection.to?.atEndOfDay()?.toEpochSecondsUtc() ?: defaultTo
            )
        }

        override suspend fun initialState(): FilterCalendarState<ComplaintsFilterDate> {
            // The hints show the default range as dd.MM.yyyy. Picking is limited to the 90 days
            // before today through today, by the device's local date.
            return FilterCalendarState(
                name = context.getString(R.string.date),
                selection = CalendarData(
                    initSelection?.dateFrom,
                    initSelection?.dateTo
                ),
                info = CalendarData(
                    CalendarInfo(hint = (defaultFrom.asDate("dd.MM.yyyy")).orEmpty()),
                    CalendarInfo(hint = (defaultTo.asDate("dd.MM.yyyy").orEmpty()))
                ),
                selectionBounds = CalendarData(
                    LocalDate.now().minusDays(90),
                    LocalDate.now()
                )
            )
        }
    }

    companion object
}
