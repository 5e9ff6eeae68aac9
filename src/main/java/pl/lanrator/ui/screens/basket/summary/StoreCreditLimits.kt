/*
 * Stores credit limits derived from the model's selected net basket value, deleting stored limits
 * when the lookup returns null.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.domain.basket.BasketValue

internal suspend fun SummaryViewModel.storeCreditLimits(basketValue: BasketValue) {
    val limits = getFinancesBlockades(this.basketValue.value.selected.net)
    if (limits != null) {
        creditLimitsDao.insert(limits)
    } else {
        creditLimitsDao.delete()
    }
}
