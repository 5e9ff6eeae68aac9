/*
 * Wraps a thrown error in a BasketRequestFailedEvent, returned as a general AnaliticsEvent for
 * reporting.
 */
package pl.lanrator.domain.basket.impl.online

import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.basket.BasketRequestFailedEvent

internal suspend fun requestFailedEvent(error: Throwable): AnaliticsEvent =
    BasketRequestFailedEvent(error)
