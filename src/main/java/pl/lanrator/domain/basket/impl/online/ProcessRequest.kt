/*
 * Marks a request as current in shared state, runs it, then removes it from pending and clears the
 * current marker.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.update

internal suspend fun OnlineBasketService.processRequest(request: BasketRequest) {
    state.update { it.copy(request = request) }
    handleRequest(request)
    state.update { it.copy(toProcess = it.toProcess - request, request = null) }
}
