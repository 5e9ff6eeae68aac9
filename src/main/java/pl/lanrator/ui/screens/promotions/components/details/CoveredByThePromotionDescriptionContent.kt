/*
 * Shows the covered-by-the-promotion quantity with the price description text, either weighted
 * inside a caller's column through a scope-holding class or as a standalone column on a nullable
 * String receiver. Both paths pass the same end padding, top margin and description resource, and
 * show "0" when the text is null.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.R

private class CoveredByThePromotionDescriptionContent(
    private val scope: ColumnScope,
    private val coveredByThePromotionText: String?,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Running inside the stored ColumnScope is what makes weight(1f) available, so the label
        // shares the column's leftover height with any weighted siblings.
        with(scope) {
            PromotionDetailsCoveredThePromotion(
                modifier = Modifier
                    .padding(top = 0.dp, start = 0.dp, bottom = 0.dp, end = 10.dp)
                    .weight(1f),
                value = coveredByThePromotionText ?: "0",
                marginTop = 5.5f.dp,
                description = R.string.promotion_price_covered_the_promotion_description_1,
            )
        }
    }
}

/**
 * Covered-quantity label of a price product card, with the price promotion description.
 */
@Composable
internal fun String?.priceCoveredByThePromotionLabel() {
    // A fresh Column has no weighted siblings to share space with, so weight is left out here.
    Column {
        PromotionDetailsCoveredThePromotion(
            modifier = Modifier.padding(top = 0.dp, start = 0.dp, bottom = 0.dp, end = 10.dp),
            value = this@priceCoveredByThePromotionLabel ?: "0",
            marginTop = 5.5f.dp,
            description = R.string.promotion_price_covered_the_promotion_description_1,
        )
    }
}
