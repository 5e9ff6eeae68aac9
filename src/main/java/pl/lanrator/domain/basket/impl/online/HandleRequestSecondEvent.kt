/*
 * Produces an analytics event on demand, constructing a fresh BasketRequestEvent from the request
 * captured at construction every time it is invoked.
 */
package pl.lanrator.domain.basket.impl.online

import pl.lanrator.data.db.BasketItemRequest
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.basket.BasketRequestEvent

private class HandleRequestSecondEvent(private val request: BasketItemRequest) : suspend () ->
AnaliticsEvent {
    override suspend operator fun invoke(): AnaliticsEvent = BasketRequestEvent(request)
}
