/*
 * Reads the saved benefit count for one deal into the dialog state, writes that value back through
 * the second count config with the fresh-deals basket source, then marks the dialog counter as
 * unchanged.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

internal class BenefitCountRefresher(
    private val config: DealFreshBenefitCountConfig,
    private val info: DealBonusInfo,
    private val dealFreshBenefitCountBenefit: DealFreshBenefitCountConfig,
    private val benefitDialogCount: MutableState<Double>,
    private val changeCounterInDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stored as a Double first so the dialog and the following set call use the same value.
        benefitDialogCount.value = config.get(info).toDouble()
        dealFreshBenefitCountBenefit.set(
            info,
            benefitDialogCount.value,
            BasketSource(BasketSource.ApiSource.DEALS_FRESH)
        )
        // Cleared only after set returns, so if set throws the flag stays true.
        changeCounterInDialog.value = false
    }
}
