/*
 * Shows the covered-by-the-promotion quantity on a KUC card, using the same price description
 * resource as the price card. It can run weighted inside a caller's column through a scope-holding
 * class or as a standalone column on a nullable String receiver, and it shows "0" when the text is
 * null.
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

private class CoveredByThePromotionDescriptionContentAlt(
    private val scope: ColumnScope,
    private val coveredByThePromotionText: String?,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The weight(1f) modifier exists only inside the ColumnScope, so the call is made there to
        // split leftover height with weighted siblings.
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
 * Covered-quantity label of a KUC product card, worded like the price one.
 */
@Composable
internal fun String?.kucCoveredByThePromotionLabel() {
    // This standalone Column drops weight but keeps the same padding, margin and description as
    // the scoped path.
    Column {
        PromotionDetailsCoveredThePromotion(
            modifier = Modifier.padding(top = 0.dp, start = 0.dp, bottom = 0.dp, end = 10.dp),
            value = this@kucCoveredByThePromotionLabel ?: "0",
            marginTop = 5.5f.dp,
            description = R.string.promotion_price_covered_the_promotion_description_1,
        )
    }
}
