/*
 * Passes the deal's bonus info and approved quantity to the benefit-count config, tagged with the
 * deals-fresh basket source; missing bonus info gives a quantity of 0.0.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.State
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

suspend fun setBenefitCountFromDeal(config: DealFreshBenefitCountConfig, state: State<DealsFreshDetailsState>) {
    config.set(
        state.value.dealBonusInfo,
        state.value.dealBonusInfo?.approvedQuantity ?: 0.0,
        BasketSource(BasketSource.ApiSource.DEALS_FRESH)
    )
}
