/*
 * Wraps an offer-on-demand socket response and its timestamp in an OfferOnDemandMessage and offers
 * it to the handler's message flow without suspending.
 */
package pl.lanrator.domain.sockets.EPLCart

import pl.lanrator.data.syncOffer.OfferOnDemandSocketResponse

internal fun EPLCartSocketHandler.emitOfferOnDemandMessage(time: Long, message: OfferOnDemandSocketResponse) {
    _messages.tryEmit(
        EPLCartSocketHandler.OfferOnDemandMessage(
            now = time,
            message = message
        )
    )
}
