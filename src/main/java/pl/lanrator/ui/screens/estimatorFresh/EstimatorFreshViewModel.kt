/*
 * Backs a screen that lists items with a search query and reports one-off UI events. The DAO's
 * last-seen record is observed to keep a focused id in state. A click first checks connectivity,
 * then saves the last-opened code and emits a navigation event. `_items` and `_query` are handed
 * to `EstimatorFreshFilters`, so query changes reach the filtering there.
 */
package pl.lanrator.ui.screens.estimatorFresh

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.estimatorFresh.EstimatorFresh
import pl.lanrator.data.estimatorFresh.EstimatorLastOpened
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen

@Factory
internal class EstimatorFreshViewModel(
    private val estimatorFreshDao: EstimatorFreshDao,
    private val connectivityService: ConnectivityService,
) : HurtModel {

    private val _state = MutableStateFlow(EstimatorFreshState())
    val state: StateFlow<EstimatorFreshState> = _state.asStateFlow()

    /**
     * The default channel is rendezvous: a send suspends until a collector takes it, and each
     * event reaches only one collector.
     */
    private val _uiEventChannel = Channel<EstimatorFreshUiEvent>()
    val uiEventChannel = _uiEventChannel.receiveAsFlow()

    private val _lastOpenedEstimator = MutableStateFlow<EstimatorLastOpened?>(value = null)

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val _items = MutableStateFlow<List<EstimatorFresh>>(emptyList())

    val estimatorFreshFilters: EstimatorFreshFilters =
        EstimatorFreshFilters(viewModelScope = screenModelScope, items = _items, query = _query)

    init {
        // Collection runs for the lifetime of `screenModelScope` and is cancelled with it.
        screenModelScope.launch(Dispatchers.IO) {
            launch {
                estimatorFreshDao.getLastSeenEstimator().collect { lastSeenEstimator ->
                    _lastOpenedEstimator.update { lastSeenEstimator }
                    // A null record clears the focused id.
                    updateState { copy(focusedProductId = lastSeenEstimator?.estimatorCode) }
                }
            }
        }
    }

    private fun sendStoreUiEvent(event: EstimatorFreshUiEvent) {
        // Sending in its own coroutine keeps the caller from suspending while no collector is
        // active.
        screenModelScope.launch { _uiEventChannel.send(event) }
    }

    fun onEstimatorClicked(estimatorFresh: EstimatorFresh) {
        screenModelScope.launch {
            // This is a one-time snapshot of connectivity, taken at click time.
            val isOnline = connectivityService.isOnline().value
            
            if (!isOnline) {
                sendStoreUiEvent(EstimatorFreshUiEvent.OpenNoInternetDialog)
                return@launch
            }
            
            // A null code is stored as an empty string. Navigation is only requested after this
            // call returns.
            estimatorFreshDao.updateLastOpenedEstimator(estimatorFresh.code.orEmpty())
            
            sendStoreUiEvent(EstimatorFreshUiEvent.Navigate(EstimatorFreshDetailScreen(estimatorFresh.code ?: "")))
        }
    }

    fun updateSearchQuery(query: String) {
        _query.update { query }
    }

    /**
     * The state is read and the update written atomically, so a concurrent update is not
     * overwritten; body may be applied more than once if another update intervenes.
     */
    fun updateState(body: EstimatorFreshState.() -> EstimatorFreshState) {
        _state.update { it.body() }
    }
}
