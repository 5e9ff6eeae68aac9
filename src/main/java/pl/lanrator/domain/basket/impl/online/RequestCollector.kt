/*
 * Builds a collector that processes each emitted basket request in turn.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal val OnlineBasketService.RequestCollector: FlowCollector<BasketRequest>
    get() = FlowCollector<BasketRequest> {
        // Processing runs under NonCancellable, so a started request still reaches its final state
        // update even if collection is cancelled.
        withContext(NonCancellable) {
            processRequest(it)
        }
    }
