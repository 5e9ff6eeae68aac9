/*
 * Shows the covered-by-the-promotion quantity on a packet card, with a null text shown as "0".
 * Unlike the price and KUC variants, it passes no top margin or description, so both paths get the
 * callee's default values for those parameters.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class CoveredByThePromotionVisibleContent(
    private val scope: ColumnScope,
    private val coveredByThePromotionText: String?,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // weight(1f) can only be reached inside the ColumnScope, and it lets the label share
        // leftover column height with its siblings.
        with(scope) {
            PromotionDetailsCoveredThePromotion(
                modifier = Modifier
                    .padding(top = 0.dp, start = 0.dp, bottom = 0.dp, end = 10.dp)
                    .weight(1f),
                value = coveredByThePromotionText ?: "0",
            )
        }
    }
}

/**
 * Covered-quantity label of a packet product card; a null text shows as "0".
 */
@Composable
internal fun String?.packetCoveredByThePromotionLabel() {
    // The standalone Column path omits weight and keeps only the 10dp end padding.
    Column {
        PromotionDetailsCoveredThePromotion(
            modifier = Modifier.padding(top = 0.dp, start = 0.dp, bottom = 0.dp, end = 10.dp),
            value = this@packetCoveredByThePromotionLabel ?: "0",
        )
    }
}
