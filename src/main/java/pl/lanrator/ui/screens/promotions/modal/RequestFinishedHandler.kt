/*
 * After a MergeCart basket request finishes, waits three seconds and then reloads the modal data.
 * Every other request type is ignored.
 */
package pl.lanrator.ui.screens.promotions.modal

import kotlinx.coroutines.delay
import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.basket.impl.online.OnlineBasketService

internal class RequestFinishedHandler(
    private val model: PromotionsModalViewModel
) {
    suspend fun handle(requestFinished: OnlineBasketService.RequestFinished) {

        if (requestFinished.request !is BasketRequest.MergeCart)
            return

        delay(3_000)

        // The flag is read after the delay, so a change made during the wait still cancels the
        // reload.
        if (!model.couponService.requestetAllowed.value)
            return

        model.fetchData()
    }
}
