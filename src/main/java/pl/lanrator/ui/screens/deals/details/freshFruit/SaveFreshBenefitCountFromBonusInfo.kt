/*
 * Stores the deal's approved quantity, or 0.0 when it is null, as the fresh benefit count in the
 * shared config, then clears changeCounterInDialog.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

internal suspend fun saveFreshBenefitCountFromBonusInfo(
    dealFreshBenefitCountConfig: Ref.ObjectRef<DealFreshBenefitCountConfig>,
    dealBonusInfo: DealBonusInfo,
    changeCounterInDialog: MutableState<Boolean>
) {
    dealFreshBenefitCountConfig.element.set(
        dealBonusInfo,
        dealBonusInfo.approvedQuantity ?: 0.0,
        BasketSource(BasketSource.ApiSource.DEALS_FRESH)
    )
    // The flag is cleared only after set returns, so if set throws, the flag stays true.
    changeCounterInDialog.value = false
}
