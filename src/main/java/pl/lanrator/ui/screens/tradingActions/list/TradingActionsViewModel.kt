/*
 * Fetches trading actions from the CMS for the current contractor, splits them into hall and
 * delivery lists, and publishes the list that matches the active basket type. init starts a fetch
 * job on the IO dispatcher and a second job that joins it, clears loading, then follows basket
 * type changes. The two lists are locals that the fetch fills and the second job reads only after
 * the join.
 */
package pl.lanrator.ui.screens.tradingActions.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.tradingActions.ActionChannel
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.data.tradingActions.toActionChannelList
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.rest.ApiKnowMoreCms
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class TradingActionsViewModel(
    private val apiKnowMoreCms: ApiKnowMoreCms,
    private val userService: UserService,
    private val baskets: Baskets,
) : HurtModel {

    /**
     * Both the fetch and the collector write here, and each update copies the latest value so the
     * other fields are kept.
     */
    private val _state = MutableStateFlow(TradingActionsState())
    val state: StateFlow<TradingActionsState> = _state.asStateFlow()

    /**
     * Kept so that calling init again cancels the previous fetch and collector before starting new
     * ones.
     */
    private var fetchJob: Job? = null
    private var collectJob: Job? = null

    fun init() {
        fetchJob?.cancel()
        collectJob?.cancel()
        // These stay empty if the request fails, because runCatching holds the error and onSuccess
        // is skipped.
        var deliveryActions: List<TradingActionListItem> = emptyList()
        var hallActions: List<TradingActionListItem> = emptyList()
        val job = screenModelScope.launch(Dispatchers.IO) {
            runCatching {
                _state.value = _state.value.copy(loading = true)
                apiKnowMoreCms.getTradingActions(
                    constractorId = userService.contractorId,
                    nip = userService.contractor.value?.taxNumber.orEmpty(),
                )
            }.onSuccess { tradingActions ->
                _state.value = _state.value.copy(
                    title = tradingActions?.title.orEmpty(),
                    content = tradingActions?.description.orEmpty(),
                )

                val mapped = tradingActions?.data?.map { item ->
                    item.copy(actionChannelType = item.channelFromApi?.toActionChannelList())
                }
                // An item tagged HALL and DELIVERY lands in both lists; an item with no parsed
                // channels lands in neither.
                hallActions = mapped?.filter { it.actionChannelType?.contains(ActionChannel.HALL) == true } ?: emptyList()
                deliveryActions = mapped?.filter { it.actionChannelType?.contains(ActionChannel.DELIVERY) == true } ?: emptyList()
            }
        }.apply {
            fetchJob = this
            collectJob = screenModelScope.launch {
                // Waits for the fetch to end, whether it succeeded or failed, before clearing
                // loading.
                join()
                _state.value = _state.value.copy(loading = false)
                // Each basket type change recomputes actions; for example, switching from Base to
                // SelfService replaces delivery actions with hall actions.
                baskets.type.collectLatest { basketType ->
                    _state.value = _state.value.copy(actions = when (basketType) {
                        BasketType.Base -> deliveryActions
                        BasketType.ClickAndCollect -> emptyList()
                        BasketType.SelfService -> hallActions
                    })
                }
            }
        }
    }
}
