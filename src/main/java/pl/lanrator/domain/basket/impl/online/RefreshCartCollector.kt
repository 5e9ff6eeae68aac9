/*
 * Reacts to socket messages by turning each cart-refresh message into a merge-cart request queued
 * on the online basket service.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.domain.sockets.SocketMessage
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler

internal class RefreshCartCollector(
    private val service: OnlineBasketService
) : FlowCollector<SocketMessage> {
    override suspend fun emit(value: SocketMessage) {
        // Every other message type is ignored without effect.
        when (value) {
            is SignalRSocketHandler.RefreshCartMessage -> {
                service.requestStack.pushAndSchedule(
                    BasketRequest.MergeCart()
                )
            }

            else -> {}
        }

    }
}
