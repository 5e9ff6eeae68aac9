/*
 * Wraps a basket item request as an analytics event without implementing any reporting interface.
 */
package pl.lanrator.domain.analitics.events.basket

import pl.lanrator.data.db.BasketItemRequest
import pl.lanrator.domain.analitics.AnaliticsEvent

class BasketRequestEvent(private val request: BasketItemRequest) : AnaliticsEvent()
