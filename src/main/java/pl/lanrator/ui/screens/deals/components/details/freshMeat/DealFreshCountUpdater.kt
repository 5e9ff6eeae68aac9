/*
 * Sets the deal's count through the config's set call for a given amount, tagged with the
 * DEALS_FRESH basket source, and stores the result as a Double in the shared count state.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.runtime.MutableDoubleState
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo

class DealFreshCountUpdater(
    private val count: MutableDoubleState,
    private val config: DealFreshBenefitCountConfig,
    private val dealBonusInfo: DealBonusInfo,
    private val amount: Double
) {
    suspend fun update() {
        count.value = config.set(
            dealBonusInfo,
            amount,
            BasketSource(BasketSource.ApiSource.DEALS_FRESH)
        ).toDouble()
    }
}
