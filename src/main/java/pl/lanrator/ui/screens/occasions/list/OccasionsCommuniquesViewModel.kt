/*
 * Screen model that loads today's and tomorrow's occasions from the DAO and keeps unfiltered
 * copies of both. It exposes a state holding the filtered list for the selected day. Changing the
 * query or the day runs `search`, which filters the selected day's full list through the shared
 * search helper and writes the result into state. Selections are kept per day, apart from
 * filtering. `init` must run before any lists are filled; until then every list is empty.
 */
package pl.lanrator.ui.screens.occasions.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.occasions.box.OccasionsState

@Factory
class OccasionsCommuniquesViewModel(
    private val syncService: SyncService,
    private val dao: DailyOccasionsDao,
) : HurtModel {
    val occasionsForTodaySelected = MutableStateFlow<Set<Occasion>>(setOf())
    val occasionsForTomorrowSelected = MutableStateFlow<Set<Occasion>>(setOf())

    /**
     * These are the unfiltered lists, while state holds the filtered view, so every search starts
     * from the full data rather than from an earlier filtered result.
     */
    private val allTodayOccasions = MutableStateFlow<List<Occasion>>(emptyList())
    private val allTomorrowOccasions = MutableStateFlow<List<Occasion>>(emptyList())

    private var _state = MutableStateFlow(OccasionsState())
    val state: StateFlow<OccasionsState> = _state.asStateFlow()

    private val _query: MutableStateFlow<String> = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val _effects = Channel<Effect>()
    private val effect: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * The helper receives `_query` itself, so its normalization changes the query value that the
     * UI observes.
     */
    private val occasionsCommuniquesOnlineSearch = OccasionsCommuniquesOnlineSearch(
        query = _query,
        onChangeItems = {
            _effects.send(Effect.RequestScrollToBeginning)
        }
    )

    private suspend fun getOccasionsFromDb(isToday: Boolean) {
        withContext(Dispatchers.IO) {
            // Both days are reloaded whatever `isToday` is. The state holds unfiltered lists until
            // `updateForToday` filters the chosen day.
            _state.update {
                it.copy(
                    todayOccasions = dao.getOccasionsByType(OccasionsType.TODAY),
                    tomorrowOccasions = dao.getOccasionsByType(OccasionsType.TOMORROW),
                )
            }
            // `orEmpty` turns a null day list into an empty one, so that `search` always has a
            // list to filter.
            allTodayOccasions.value = state.value.todayOccasions.orEmpty()
            allTomorrowOccasions.value = state.value.tomorrowOccasions.orEmpty()
            updateForToday(isToday)
        }
    }

    /**
     * Only the selected day is filtered. The other day's entry in state keeps whatever it last
     * held, and it is refiltered only when that day becomes selected again.
     */
    private fun search() {
        if (state.value.isToday) {
            occasionsCommuniquesOnlineSearch.search(allTodayOccasions.value)
            _state.update { it.copy(todayOccasions = occasionsCommuniquesOnlineSearch.items.value) }
        } else {
            occasionsCommuniquesOnlineSearch.search(allTomorrowOccasions.value)
            _state.update { it.copy(tomorrowOccasions = occasionsCommuniquesOnlineSearch.items.value) }
        }
    }

    fun init(isToday: Boolean) {
        screenModelScope.launch {
            getOccasionsFromDb(isToday)
        }
    }

    /**
     * These return the mutable flows themselves, so callers can also write to them.
     */
    fun getAllTodayOccasions() = allTodayOccasions
    fun getAllTomorrowOccasions() = allTomorrowOccasions
    @JvmName("currentOccasionsForTodaySelected")
    fun getOccasionsForTodaySelected() = occasionsForTodaySelected
    @JvmName("currentOccasionsForTomorrowSelected")
    fun getOccasionsForTomorrowSelected() = occasionsForTomorrowSelected
    @JvmName("currentQuery")
    fun getQuery() = query
    /**
     * Each call refilters synchronously on the caller's thread.
     */
    fun updateQuery(query: String) {
        _query.value = query
        search()
    }

    fun updateForToday(isToday: Boolean) {
        _state.update { it.copy(isToday = isToday) }
        search()
    }

    /**
     * Uses set semantics, so selecting an occasion twice or removing an absent one leaves the set
     * unchanged; matching relies on `Occasion` equality.
     */
    fun setTodaySelected(occasion: Occasion, selected: Boolean) {
        occasionsForTodaySelected.value = if (selected) occasionsForTodaySelected.value + occasion else occasionsForTodaySelected.value - occasion
    }
    fun setTomorrowSelected(occasion: Occasion, selected: Boolean) {
        occasionsForTomorrowSelected.value = if (selected) occasionsForTomorrowSelected.value + occasion else occasionsForTomorrowSelected.value - occasion
    }

    override fun onDispose() {
        super.onDispose()
    }

    sealed class Effect {
        data object RequestScrollToBeginning: Effect()
    }
}
