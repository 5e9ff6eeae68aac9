/*
 * Screen model for a deals list that exposes the search query, list state and one-shot UI events
 * as flows for the screen to observe. init loads the list through DealsFilters, then keeps
 * lastOpenedDealId in step with the DAO's last-seen-deal flow. DealsFilters shares the query flow
 * and gets markDealsLoaded as its refresh callback. Clicking a deal checks connectivity, records
 * the deal as last opened, then emits a navigation event whose details screen depends on freshness
 * and package type.
 */
package pl.lanrator.ui.screens.deals.list

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealLastOpened
import pl.lanrator.data.deals.DealType
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@Factory
class DealsListViewModel(
    private val dealsDao: DealsDao
) : HurtModel, KoinComponent {

    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    private val _state = MutableStateFlow(DealsListState())
    val state = _state.asStateFlow()

    /**
     * A rendezvous channel read through receiveAsFlow hands each event to exactly one collector,
     * so a navigation event is consumed once.
     */
    private val _uiEventChannel = Channel<DealUiEvent>()
    val uiEventChannel = _uiEventChannel.receiveAsFlow()

    /**
     * The mutable query flow itself is passed, so updateQuery changes are seen by the filters.
     */
    val filters = DealsFilters(
        viewModelScope = screenModelScope,
        searchQuery = _query,
        refreshState = ::markDealsLoaded
    )

    fun init() {
        // refreshDealsList starts its own coroutine, so the collect below begins without waiting
        // for the list; collect keeps this coroutine alive while the DAO flow emits.
        screenModelScope.launch(Dispatchers.IO) {
            refreshDealsList()
            dealsDao.getLastSeenDeal()
                .collect { lastOpenedDeal ->
                    updateState { state -> state.applyLastOpenedDeal(lastOpenedDeal) }
                }
        }
    }

    fun hideNoInternetConnectionAlert() {
        updateState { it.hideNoInternetConnectionAlert() }
    }

    fun refreshDealsList() {
        screenModelScope.launch { filters.getDealsList(false) }
    }

    fun updateQuery(textFieldValue: TextFieldValue) {
        _query.update { textFieldValue.text }
    }

    fun onDealClicked(deal: Deal) {
        screenModelScope.launch {
            if (!NetworkUtil.isNetworkAvailable()) {
                updateState { it.showNoInternetConnectionAlert() }
                return@launch
            }

            dealsDao.updateLastOpenedDeal(deal.promotionId)

            // There is no else branch: a null fresh, or a fresh deal of another package type,
            // sends no event, though the deal was already stored as last opened.
            when {
                deal.fresh == false -> sendUiEvent(DealUiEvent.Navigate(DealsDetailsScreen(deal.promotionId)))
                deal.fresh == true && deal.packageType == DealType.FreshMeat -> sendUiEvent(
                    DealUiEvent.Navigate(DealsFreshMeatDetailsScreen(deal.promotionId))
                )

                deal.fresh == true && deal.packageType == DealType.FreshFruitAndVegetables ->
                    sendUiEvent(DealUiEvent.Navigate(DealsFreshFruitDetailsScreen(deal.promotionId)))
            }
        }
    }

    private fun DealsListState.showNoInternetConnectionAlert() = copy(
        showNoInternetConnectionAlert = true
    )

    private fun DealsListState.hideNoInternetConnectionAlert() =
        copy(showNoInternetConnectionAlert = false)

    fun markDealsLoaded() {
        _state.update { it.copy(dealsLoaded = true) }
    }

    /**
     * A null row clears lastOpenedDealId.
     */
    private fun DealsListState.applyLastOpenedDeal(lastOpenedDeal: DealLastOpened?) = copy(
        lastOpenedDealId = lastOpenedDeal?.dealId
    )

    /**
     * send suspends until a collector takes the event, so it runs in its own coroutine and callers
     * never wait.
     */
    private fun sendUiEvent(event: DealUiEvent) {
        screenModelScope.launch { _uiEventChannel.send(event) }
    }

    fun updateState(body: (DealsListState) -> DealsListState) {
        // The new state is computed from the current value and stored atomically; body may rerun on contention.
        _state.update { body(it) }
    }
}
