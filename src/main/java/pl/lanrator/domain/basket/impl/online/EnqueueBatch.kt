/*
 * Adds a batch to the pending list in shared state, then returns a flow replaying the same
 * requests.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal suspend fun OnlineBasketService.enqueueBatch(list: List<BasketRequest>): Flow<BasketRequest> {
    state.update { it.copy(toProcess = it.toProcess + list) }
    return batchRequestsFlow(list)
}
