/*
 * Uses the same sample data as the detailed preview, but with canBeOpened set to false, to show
 * the section in its non-openable state.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.runtime.Composable

import pl.lanrator.data.offer.OfferSamples

internal object PromotionLadderPriceSectionPreviewSample {
    val lambda: @Composable () -> Unit = {
        PromotionLadderPriceSection(
            fromCache = true,
            canBeOpened = false,
            basePrice = OfferSamples().samplePriceSingleItems(),
            priceWithDiscount = 120.0,
            measureUnit = "szt."
        )
    }
}
