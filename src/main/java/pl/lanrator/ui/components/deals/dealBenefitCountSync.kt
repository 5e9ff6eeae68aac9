package pl.lanrator.ui.components.deals

import androidx.compose.runtime.MutableDoubleState

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.ICountConfig

/**
 * Writes the requested deal benefit count through [config] and stores the value it returns.
 */
internal suspend fun dealBenefitCountSync(
    count: MutableDoubleState,
    config: ICountConfig<Any>,
    countItem: Any,
    amount: Double,
) {
    val source = BasketSource(BasketSource.ApiSource.DEALS)
    // The stored count is the value that config.set returns, which may differ from the requested
    // amount.
    count.doubleValue = config.set(countItem, amount, source)
}
