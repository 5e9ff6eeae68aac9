/*
 * Sets the benefit count for one deal to the deal's maximum benefit weight from the screen state,
 * with the fresh-deals basket source, then marks the dialog counter as unchanged.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

internal class MaxBenefitSaver(
    private val config: DealFreshBenefitCountConfig,
    private val info: DealBonusInfo,
    private val state: State<DealsFreshDetailsState>,
    private val changeCounterInDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The maximum comes from the state's deal, not from info; if the state holds no deal, 0.0
        // is saved.
        config.set(
            info,
            state.value.dealBonusInfo?.maxBenefitWeight ?: 0.0,
            BasketSource(BasketSource.ApiSource.DEALS_FRESH)
        )
        changeCounterInDialog.value = false
    }
}
