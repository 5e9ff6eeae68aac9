/*
 * Saves the count shown in the dialog for the deal held in the screen state, tagging the write
 * with the fresh-deals basket source.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

internal class BenefitCountSaver(
    private val config: DealFreshBenefitCountConfig,
    private val state: State<DealsFreshDetailsState>,
    private val benefitDialogCount: MutableState<Double>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are read on each call, so the latest state and dialog count are used.
        config.set(
            state.value.dealBonusInfo,
            benefitDialogCount.value,
            BasketSource(BasketSource.ApiSource.DEALS_FRESH)
        )
    }
}
