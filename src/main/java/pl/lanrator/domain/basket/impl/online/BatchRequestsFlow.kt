/*
 * Turns a request list into a cold flow that emits each request in list order.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun batchRequestsFlow(batch: List<BasketRequest>): Flow<BasketRequest> = flow {
    batch.forEach { request -> emit(request) }
}
