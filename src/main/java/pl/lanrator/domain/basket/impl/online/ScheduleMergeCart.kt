/*
 * Pushes a merge-cart request onto the request stack for scheduling.
 */
package pl.lanrator.domain.basket.impl.online

internal suspend fun OnlineBasketService.scheduleMergeCart(cart: BasketRequest.MergeCart) {
    requestStack.pushAndSchedule(cart)
}
