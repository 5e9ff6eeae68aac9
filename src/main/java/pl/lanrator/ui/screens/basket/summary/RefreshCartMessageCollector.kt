/*
 * Handles socket messages for the summary screen, acting only on RefreshCartMessage and ignoring
 * all others.
 */
package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import pl.lanrator.domain.sockets.SocketMessage
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler

internal class RefreshCartMessageCollector(private val model: SummaryViewModel) : FlowCollector<SocketMessage> {
    override suspend fun emit(value: SocketMessage) {
        when {
            // The first refresh outside order sending sets basketChange and navigates to the
            // basket with an information dialog; basketChange then blocks repeats.
            value is SignalRSocketHandler.RefreshCartMessage && !model._state.value.isSendOrderProcessing && !model._state.value.basketChange -> {
                model._state.update { it.copy(basketChange = true) }
                model._events.tryEmit(SummaryViewModel.SummaryEvents.NavigateToBasket(withInformationDialog = true))
            }

            // During order sending, the refresh is only recorded in wasSocketDuringSendOrder.
            value is SignalRSocketHandler.RefreshCartMessage && model._state.value.isSendOrderProcessing -> {
                model._state.update { it.copy(wasSocketDuringSendOrder = true) }
            }
        }
    }
}
