/*
 * Builds the analytics event for activating a promotion with bonus from the promotions modal. The
 * basket type, bonus promotion id and product id are read from the view model each time it is
 * invoked. The reported interaction depends on whether the host screen is BasketScreen.
 */
package pl.lanrator.ui.screens.promotions.modal

import cafe.adriel.voyager.core.screen.Screen
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.coupons.CouponOrPromotionActivatedEvent
import pl.lanrator.domain.analitics.events.coupons.PromotionToActivateType
import pl.lanrator.ui.screens.basket.BasketScreen

internal class PromotionActivatedEventBuilder(
    private val model: PromotionsModalViewModel,
    private val screen: Screen,
) {
    suspend operator fun invoke(): AnaliticsEvent {
        val basketType =
            model.baskets.active.value.basketType

        val promotionActionType =
            PromotionToActivateType.PromotionWithBonus

        // When state holds no bonus details, the promotion id is an empty string rather than null.
        val promotionId =
            model._state.value.promotionsBonusDetails?.promotionId ?: ""

        val eanCode =
            model.productId.value

        // This uses the same screen test as ActivateCouponBlock, so both report the same source
        // for a given modal.
        val basketSource =
            if (screen is BasketScreen) BasketSource.Interactions.BASKET_MODAL_WINDOW
            else BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS

        // The event name is fixed and is the same for every event built here.
        val name =
            "Zakupy - Okno wielu promocji"

        return CouponOrPromotionActivatedEvent(
            basketType,
            promotionActionType,
            name,
            promotionId,
            productId = eanCode,
            interactions = basketSource
        )
    }
}
