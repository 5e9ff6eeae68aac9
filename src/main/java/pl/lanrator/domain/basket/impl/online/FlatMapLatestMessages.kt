/*
 * Supplies the socket message stream for a basket service, forwarding the online service's socket
 * messages only when the given service shares its basket type.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.sockets.SocketMessage

internal class FlatMapLatestMessages(private val service: OnlineBasketService) :
    suspend (FlowCollector<SocketMessage>, BasketService) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<SocketMessage>,
        basketService: BasketService
    ) {
        // A mismatched type emits nothing and returns immediately.
        collector.emitAll(
            if (basketService.basketType == service.basketType)
                service.socketService.messages else emptyFlow()
        )
    }
}
