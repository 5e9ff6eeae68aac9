/*
 * Holds the inputs for a promotion ladder view: an offer plus settings, budget flags and an
 * optional count config.
 */
package pl.lanrator.ui.components.app

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.components.offer.OfferComponents

/**
 * Only offer is required; budget visibility and enabling default to true, productWasBudgeted to
 * false and countConfig to null.
 */
data class BottomSheetPromotionLadderParams(
    val offer: Offer,
    val components: OfferComponents.SettingsPromotionLadder = OfferComponents.SettingsPromotionLadder(),
    val productWasBudgeted: Boolean = false,
    val clientBudgetVisible: Boolean = true,
    val clientBudgetEnabled: Boolean = true,
    val countConfig: ICountConfig<*>? = null,
)
