/*
 * Copies the screen state's current deal bonus info into the shared benefit-count config, tagged
 * with the DEALS_FRESH basket source.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

internal class DealFreshBenefitCountUpdate(
    private val dealFreshBenefitCountConfig: Ref.ObjectRef<DealFreshBenefitCountConfig>,
    private val state: State<DealsFreshFruitDetailsState>,
) {
    suspend operator fun invoke() {
        // The config is read from the Ref when invoked, so a replaced config is the one updated; a
        // missing bonus info or missing approvedQuantity yields a count of 0.0.
        dealFreshBenefitCountConfig.element.set(
            item = state.value.dealBonusInfo,
            count = state.value.dealBonusInfo?.approvedQuantity ?: 0.0,
            basketSource = BasketSource(BasketSource.ApiSource.DEALS_FRESH),
        )
    }
}
