/*
 * Builds the hall list for a contractor's hall picker. Cached halls are loaded from the database,
 * with recently selected halls and the current hall left out; when online, a hall sync runs and
 * the list is reloaded. filteredHalls combines these lists with the search query and location
 * state into a filtered list sorted by distance. Distance is measured from the device when a
 * location is known and location is enabled, otherwise from the contractor's coordinates. init
 * must be called to start loading, location listening included.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import android.location.Location
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.services.location.ILocationManager
import pl.lanrator.domain.services.location.locationEnabledFlow
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.HallSelectorSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.unaccent

@Factory
class CurrentContractorHallsViewModel(
    private val hallDao: HallDao,
    private val syncService: SyncService,
    private val userService: UserService,
    private val connectivityService: ConnectivityService,
    private val locationLocationManager: ILocationManager
) : HurtModel {
    private val _halls = MutableStateFlow<List<Hall>?>(emptyList())
    val halls: StateFlow<List<Hall>?> = _halls.asStateFlow()

    private val _lastSelectedHalls = MutableStateFlow<List<Hall>?>(emptyList())
    val lastSelectedHalls: StateFlow<List<Hall>?> = _lastSelectedHalls.asStateFlow()
    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    /**
     * Every cached hall, including recently selected ones and the current hall, so that a search
     * of three or more characters can reach halls hidden from the default list.
     */
    private val _allHalls = MutableStateFlow<List<Hall>?>(emptyList())
    /**
     * Joined by loadHalls before it builds the list; if it is still null, the join is skipped.
     */
    private var lastSelectedHallsJob: Job? = null
    private val _location = MutableStateFlow<Location?>(null)
    /**
     * Eager sharing keeps the value current before filteredHalls is first collected; it reads
     * false until the flow emits.
     */
    private val locationEnabled =
        locationEnabledFlow().stateIn(screenModelScope, SharingStarted.Eagerly, false)

    val filteredHalls = combine(
        _halls,
        _allHalls,
        _query,
        _location,
        locationEnabled
    ) { halls, allHalls, query, location, locationEnabled ->
        val rawHalls = if (query.length >= 3) allHalls else halls
        // Used as a plain substring, not a regular expression, and normalized the same way as each
        // field it is compared with.
        val regex = query.lowercasePl().unaccent()
        if (location != null && locationEnabled) {
            rawHalls?.filter {
                it.name?.lowercasePl()?.unaccent()?.contains(regex) == true ||
                        it.houseNumber?.lowercasePl()?.unaccent()?.contains(regex) == true ||
                        it.city?.lowercasePl()?.unaccent()?.contains(regex) == true ||
                        it.postCode?.lowercasePl()?.unaccent()?.contains(regex) == true
            }?.sortedBy { h ->
                h.distanceFrom(location.latitude, location.longitude) ?: Float.MAX_VALUE
            }
        } else {
            rawHalls?.filter {
                it.name?.lowercasePl()?.unaccent()?.contains(regex) == true ||
                        it.houseNumber?.lowercasePl()?.unaccent()?.contains(regex) == true ||
                        it.city?.lowercasePl()?.unaccent()?.contains(regex) == true ||
                        it.postCode?.lowercasePl()?.unaccent()?.contains(regex) == true
            }?.sortedBy { h ->
                h.distanceFrom(
                    userService.contractor.value?.latitude ?: 0.0,
                    userService.contractor.value?.longitude ?: 0.0
                ) ?: Float.MAX_VALUE
            }
        }
    }.stateIn(screenModelScope, SharingStarted.Lazily, emptyList())

    private fun loadHalls() {
        screenModelScope.launch {
            _allHalls.value = hallDao.getAll()?.filterNotNull()
            lastSelectedHallsJob?.join()
            // Shows cached halls at once, minus recently selected ones and the current hall; the
            // result depends on loadLastSelectedHalls having finished first, which is awaited
            // above.
            _halls.value = _allHalls.value?.filter { h -> _lastSelectedHalls.value?.contains(h) == false }?.filter { h -> h != userService.hall.value }

            // When offline, the cached list stays as the final result.
            if (!connectivityService.isOnline().value) return@launch
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(HallSelectorSyncTask::class, null, null),
            ).await()

            // Re-read after the sync finishes so that synced halls appear.
            _allHalls.value = hallDao.getAll()?.filterNotNull()

            _halls.value = _allHalls.value?.filter { h -> _lastSelectedHalls.value?.contains(h) == false }?.filter { h -> h != userService.hall.value }
        }
    }

    private fun loadLastSelectedHalls() {
        // The job is stored before loadHalls launches, which lets loadHalls wait for it.
        lastSelectedHallsJob = screenModelScope.launch(Dispatchers.IO){
            _lastSelectedHalls.value = hallDao.getSelectedHall()
        }
    }

    fun init() {
        // This must run before loadHalls so that lastSelectedHallsJob is set when loadHalls joins
        // it.
        loadLastSelectedHalls()
        loadHalls()
        sortHallsByDistanceFromUser()
    }

    fun sortHallsByDistanceFromUser() {
        screenModelScope.launch {
            if (locationLocationManager.hasLocationPermission()) {
                // Collects for the life of the scope. Without permission, _location stays null and
                // the contractor fallback is used. Each call starts another collector.
                locationLocationManager.listenToLocation().collectLatest { location ->
                    _location.value = location
                }
            }
        }
    }

    fun updateSearchQuery(query: String) {
        // For example, "ab" becomes "", which shows the unfiltered list, while "abc" is kept.
        _query.update { if (query.isEmpty() || query.length >= 3) query else "" }
    }
}
