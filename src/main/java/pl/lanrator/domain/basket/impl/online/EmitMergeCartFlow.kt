/*
 * Emits a single merge-cart request after waiting until the configured time, or completes without
 * emitting anything when merging is disabled.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import pl.lanrator.ui.base.nowUtcEpochMilli

internal suspend fun FlowCollector<BasketRequest>.emitMergeCartFlow(config: OnlineBasketService.MergeConfig) {
    val cartFlow =
        if (!config.enabled)
            emptyFlow()
        else {
            val nowUtc = nowUtcEpochMilli()
            // Waits the remaining time until requestedAt, e.g. requestedAt 5000 and now 3000 waits
            // 2000 ms; a time already past gives a non-positive delay, which returns at once.
            delay(config.requestedAt - nowUtc)
            flowOf(BasketRequest.MergeCart())
        }
    emitAll(cartFlow)
}
