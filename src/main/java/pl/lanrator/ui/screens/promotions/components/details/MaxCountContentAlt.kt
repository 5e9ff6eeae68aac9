/*
 * Shows the per-product maximum quantity on a KUC card, using the same lookup as the price card.
 * It runs either weighted inside a caller's column or as a standalone column on a nullable
 * PromotionDetails receiver. The MutableState flag is read during composition, so toggling it
 * recomposes the label.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.details.PricePromotionDetails

private class MaxCountContentAlt(
    private val scope: ColumnScope,
    private val promotionDetails: PromotionDetails?,
    private val offer: Offer,
    private val maxQuantityActiveDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        with(scope) {
            PromotionDetailsMaxCount(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 0.dp, start = 0.dp, bottom = 6.dp, end = 0.dp),
                isMaxQuantityActive = maxQuantityActiveDelegate.value,
                value = (promotionDetails as? PricePromotionDetails)?.positions
                    ?.find { position ->
                        offer.productId == position.productId
                    }?.maxQuantity,
                unit = offer.measureUnit ?: "SZT",
            )
        }
    }
}

/**
 * Per-product limit of a price (or KUC) promotion card; only price details carry positions, so any
 * other details give no limit.
 */
@Composable
internal fun PromotionDetails?.kucLimitLabel(offer: Offer, maxQuantityActive: MutableState<Boolean>) {
    Column {
        // Only PricePromotionDetails carry positions here, so KUC details of any other type give a
        // null limit, as do null details, null positions or no position with the offer's
        // productId. The first matching position is used, and a null measure unit shows as "SZT".
        PromotionDetailsMaxCount(
            modifier = Modifier.padding(top = 0.dp, start = 0.dp, bottom = 6.dp, end = 0.dp),
            isMaxQuantityActive = maxQuantityActive.value,
            value = (this@kucLimitLabel as? PricePromotionDetails)?.positions
                ?.find { position -> offer.productId == position.productId }?.maxQuantity,
            unit = offer.measureUnit ?: "SZT",
        )
    }
}
