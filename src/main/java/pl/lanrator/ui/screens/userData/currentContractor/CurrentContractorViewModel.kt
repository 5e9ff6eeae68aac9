/*
 * Backs the screen for choosing the user's current contractor. It loads contractors from the local
 * database into a state flow, sorted with the current contractor first, and exposes a
 * text-filtered view of that list. Sales representatives first wait for a visits sync and then see
 * only contractors with visits on the chosen day, while other users see every contractor.
 * Selecting a contractor updates the user's contractor, clears or sets the sync version flag, and
 * sends a one-shot effect that navigates to synchronization.
 */
package pl.lanrator.ui.screens.userData.currentContractor

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.contractor.SalesRepContractorVisit
import pl.lanrator.data.contractor.VisitForDay
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao
import pl.lanrator.domain.services.ContractorService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.SalesRepVisitsSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.endOfToday
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.base.startOfToday
import pl.lanrator.ui.base.unaccent

@Factory
class CurrentContractorViewModel(
    private val userService: UserService,
    private val datedSalesRepContractorsDao: DatedSalesRepContractorsDao,
    private val contractorDao: ContractorDao,
    val syncService: SyncService,
    private val contractorService: ContractorService
) : HurtModel, KoinComponent {

    /**
     * The contractor currently chosen by the user; both loaders sort it first and both selection
     * methods compare against its id.
     */
    val currentCurrentContractor = userService.contractor
    private val _currentContractors = MutableStateFlow<List<Contractor>>(emptyList())
    val currentContractors = _currentContractors.asStateFlow()
    /**
     * A default Channel has no buffer, so each send suspends until the screen collects the effect,
     * and each effect reaches one collector only once.
     */
    private val _effects = Channel<Effect>()
    val effects = _effects.receiveAsFlow()

    private val _showContractorsByDate = MutableStateFlow(ShowContractorsByDateEnum.TODAY)
    val showContractorsByDate = _showContractorsByDate.asStateFlow()
    private val _query = MutableStateFlow("")
    /**
     * Filled by whichever loader runs at init; both read the session before they start collecting
     * contractors.
     */
    val session = MutableStateFlow<UserSession?>(null)
    /**
     * Holds the sales-rep collector so that a later reload can cancel it and two collectors never
     * write the list at the same time.
     */
    private var salesRepContractorsJob: Job? = null

    /**
     * Recomputed whenever either the loaded list or the query changes. A contractor is kept when
     * any of the seven fields, lowercased and unaccented the same way as the query, contains the
     * query; a null field never matches. Lazily starts on the first subscriber and then keeps
     * running in screenModelScope.
     */
    val filteredCurrentContractors = combine(
        _currentContractors,
        _query
    ) { currentContractors: List<Contractor>, query: String ->
        val queryUnaccent = query.lowercasePl().unaccent()

        fun String?.matchesQuery(): Boolean {
            return this?.lowercasePl()?.unaccent()?.contains(queryUnaccent) == true
        }

        return@combine currentContractors.filter {
            it.contractorName.matchesQuery() ||
                    it.payer?.taxNumber.matchesQuery() ||
                    it.id.matchesQuery() ||
                    it.shortName.matchesQuery() ||
                    it.address?.city.matchesQuery() ||
                    it.address?.street.matchesQuery() ||
                    it.address?.zipCode.matchesQuery()
        }
    }.stateIn(
        screenModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    init {
        // The role is read once, at construction, so this instance loads either the sales-rep list
        // or the full list for its whole life.
        if (userService.isSalesRepresentative().value)
            screenModelScope.launch(Dispatchers.IO) {
                // await makes loading wait until the visits sync task finishes, so the first
                // visits list is read after that sync.
                syncService.start(screenModelScope, SyncService.TaskSpec(SalesRepVisitsSyncTask::class, null, null)).await()
                getCurrentSalesRepContractor()
            }
        else
            getCurrentContractor()
    }

    /**
     * Collects every database emission and re-sorts it. The current contractor comes first, then
     * contractors with a non-blank short name, then by short name and finally by full name with
     * the Polish collator. For example, if the current contractor is C, A has short name "Zeta"
     * and B has none, the order is C, A, B.
     */
    private fun getCurrentContractor() {
        screenModelScope.launch(Dispatchers.IO) {
            session.value = userService.session()
            contractorDao.getAll().collect {
                _currentContractors.value = it.sortedWith(
                    compareByDescending<Contractor> { contractor ->
                        contractor.id == currentCurrentContractor.value?.id
                    }
                        .thenByDescending { contractor -> contractor.shortName?.isNotBlank() }
                        .thenBy(polishCollator) { contractor -> contractor.shortName ?: "" }
                        .thenBy(polishCollator) { contractor -> contractor.contractorName ?: "" }
                )
            }
        }
    }

    /**
     * Cancelling first matters because each launch runs an endless collect.
     */
    private fun getCurrentSalesRepContractor() {
        salesRepContractorsJob?.cancel()
        salesRepContractorsJob = screenModelScope.launch(Dispatchers.IO) {
            session.value = userService.session()
            // Emits again when either the contractors table or the visits table changes, so a
            // visit inserted by changeCurrentSalesRepContractor refilters the list.
            combine(
                contractorDao.getAll(),
                datedSalesRepContractorsDao.getAll()
            ) { all, visits ->
                val filteredContractorIds: Set<String?> = when (_showContractorsByDate.value) {
                    // Today's view also includes contractors recorded as RememberedToday when the
                    // user switched away from them.
                    ShowContractorsByDateEnum.TODAY -> {
                        val filteredVisitsToday =
                            visits.filter { it.dayOfVisit == VisitForDay.Today || it.dayOfVisit == VisitForDay.RememberedToday }
                        filteredVisitsToday.map { it.contractorId ?: "" }.toSet()
                    }

                    ShowContractorsByDateEnum.TOMORROW -> {
                        val filteredVisitsTomorrow = visits.filter { it.dayOfVisit == VisitForDay.Tomorrow }
                        filteredVisitsTomorrow.map { it.contractorId ?: "" }.toSet()
                    }

                    // Keeps every contractor, so the filter below passes the whole list.
                    ShowContractorsByDateEnum.ALL -> {
                        all.map { it.id }.toSet()
                    }
                }
                all.filter {
                    filteredContractorIds.contains(it.id)
                }
            }.collect {
                // The current contractor stays on the list even without a visit, except for tomorrow's view
                val contractors = if ((currentCurrentContractor.value != null && !it.contains(currentCurrentContractor.value)) && _showContractorsByDate.value != ShowContractorsByDateEnum.TOMORROW) {
                    listOf(currentCurrentContractor.value!!) + it
                } else {
                    it
                }
                // Same ordering as the non-sales-rep list.
                _currentContractors.value = contractors.sortedWith(
                    compareByDescending<Contractor> { contractor ->
                        contractor.id == currentCurrentContractor.value?.id
                    }
                        .thenByDescending { contractor -> contractor.shortName?.isNotBlank() == true }
                        .thenBy(polishCollator) { contractor -> contractor.shortName ?: "" }
                        .thenBy(polishCollator) { contractor -> contractor.contractorName ?: "" }
                )
            }
        }
    }

    /**
     * Picking the already current contractor only sets the sync version flag to a non-empty
     * marker; it does not update the contractor id. Either way the last contractors are updated
     * and the navigation effect is sent, in that order.
     */
    fun changeCurrentContractor(currentContractor: Contractor, ignoreLimits: Boolean) {
        screenModelScope.launch {
            if (currentContractor.id == currentCurrentContractor.value?.id)
                Cfg.Flags.syncCurrentVersion.value = "user requested sync"
            else {
                // Clearing the sync version before switching contractor marks the data as not
                // current before the new contractor's basket starts.
                Cfg.Flags.syncCurrentVersion.value = ""
                userService.updateContractorId(currentContractor.id, currentContractor.businessUnit)
            }

            contractorService.updateLastContractors(currentContractor.id, false)
            _effects.send(Effect.NavigateToSync(ignoreLimits))
        }
    }

    /**
     * Unlike changeCurrentContractor, this path does not call updateLastContractors.
     */
    fun changeCurrentSalesRepContractor(currentContractor: Contractor, ignoreLimits: Boolean) {
        screenModelScope.launch {
            if (currentContractor.id == currentCurrentContractor.value?.id)
                Cfg.Flags.syncCurrentVersion.value = "user requested sync"
            else {
                // Remember the previously selected contractor as visited today
                val oldContractor = SalesRepContractorVisit(
                    currentCurrentContractor.value?.id,
                    "${currentCurrentContractor.value?.contractorName}${System.currentTimeMillis()}",
                    null,
                    null,
                    null,
                    startOfToday(),
                    endOfToday(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    VisitForDay.RememberedToday,

                    )
                // The visit is inserted before the contractor id changes, so it still describes
                // the previously chosen contractor.
                datedSalesRepContractorsDao.insertVisit(listOf(oldContractor))
                val rememberedVisits = datedSalesRepContractorsDao.getVisitsRemembered()

                Cfg.Flags.syncCurrentVersion.value = ""
                userService.updateContractorId(currentContractor.id, currentContractor.businessUnit)
            }
            _effects.send(Effect.NavigateToSync(ignoreLimits))
        }
    }

    /**
     * Only used for sales representatives; in the other mode it starts the sales-rep collector as
     * well.
     */
    fun setContractorDay(day: ShowContractorsByDateEnum) {
        _showContractorsByDate.value = day
        // Each call cancels the previous collector and launches a new one for the chosen day.
        getCurrentSalesRepContractor()
    }

    /**
     * Setting the query re-runs the filter in filteredCurrentContractors over the current list.
     */
    fun updateSearchQuery(query: String) {
        _query.value = query
    }
}
