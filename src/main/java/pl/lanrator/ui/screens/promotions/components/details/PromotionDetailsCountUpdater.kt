/*
 * Writes a new basket count into a shared MutableDoubleState, so any composable reading that state
 * recomposes with the new value.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.runtime.MutableDoubleState

private class PromotionDetailsCountUpdater(
    private val currentCountInBasketDelegate: MutableDoubleState,
) {
    suspend operator fun invoke(it: Double) {
        currentCountInBasketDelegate.doubleValue = it
    }
}
