/*
 * Wraps a basket item request into an analytics event: each invocation builds a new
 * BasketRequestEvent for the stored request.
 */
package pl.lanrator.domain.basket.impl.online

import pl.lanrator.data.db.BasketItemRequest
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.basket.BasketRequestEvent

private class HandleRequestEvent(private val request: BasketItemRequest) : suspend () ->
AnaliticsEvent {
    override suspend operator fun invoke(): AnaliticsEvent = BasketRequestEvent(request)
}
