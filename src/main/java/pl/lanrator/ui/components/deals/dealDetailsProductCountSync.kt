package pl.lanrator.ui.components.deals

import androidx.compose.runtime.MutableDoubleState

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.screens.deals.components.details.DealDetailsCountConfig

/**
 * Writes the requested product count, copies the stored count to the product, and publishes the updated deal.
 */
internal suspend fun dealDetailsProductCountSync(
    count: MutableDoubleState,
    config: DealDetailsCountConfig,
    countItem: DealDetailProduct,
    amount: Double,
    productItem: DealDetailProduct?,
    onDealUpdate: ((DealDetailProduct) -> Unit)?,
) {
    val source = BasketSource(BasketSource.ApiSource.DEALS)
    // The count keeps the value that config.set returns, not the requested amount.
    count.doubleValue = config.set(countItem, amount, source)
    // This runs after set, so the product mirrors the stored count.
    productItem?.orderQuantity = count.doubleValue
    // A null product publishes nothing, and a null callback skips the update.
    productItem?.let { onDealUpdate?.invoke(it) }
}
