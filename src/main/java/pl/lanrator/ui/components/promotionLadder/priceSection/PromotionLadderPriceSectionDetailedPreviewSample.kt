/*
 * Preview sample of PromotionLadderPriceSection with canBeOpened set to true, a sample base price,
 * a discounted price of 120.0 and the "szt." unit, marked as coming from cache.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.Composable

import pl.lanrator.data.offer.OfferSamples

internal object PromotionLadderPriceSectionDetailedPreviewSample {
    val lambda: @Composable () -> Unit = {
        PromotionLadderPriceSection(
            fromCache = true,
            canBeOpened = true,
            basePrice = OfferSamples().samplePriceSingleItems(),
            priceWithDiscount = 120.0,
            measureUnit = "szt."
        )
    }
}
