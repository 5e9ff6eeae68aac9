/*
 * Reacts only to finished RemoveAssortments requests, reloading the summary in after-delete mode
 * and then passing the response to sendInteraction.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.basket.impl.online.OnlineBasketService

internal suspend fun SummaryViewModel.onRequestFinished(requestFinished: OnlineBasketService.RequestFinished) {
    if (requestFinished.request is BasketRequest.RemoveAssortments) {
        getSummary(afterDelete = true)
        sendInteraction(response = requestFinished.response)
    }
}
