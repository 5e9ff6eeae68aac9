/*
 * Reloads the modal's data when the coupon service sends UpdateData. Every other coupon event is
 * ignored.
 */
package pl.lanrator.ui.screens.promotions.modal

import pl.lanrator.domain.services.CouponService

internal class CouponEventHandler(private val model: PromotionsModalViewModel) {

    suspend fun handle(event: CouponService.CouponEvent) {
        when (event) {
            CouponService.CouponEvent.UpdateData -> model.fetchData()
            else -> Unit
        }
    }
}
