/*
 * Draws the covered-the-promotion value inside a column supplied by the caller.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PromotionDetailsCoveredThePromotionContent(
    columnScope: ColumnScope,
    coveredThePromotionText: String
) {
    // Entering the scope with with makes weight available here, so the value gets padding first
    // and then fills the column's remaining space.
    with(columnScope) {
        PromotionDetailsCoveredThePromotion(
            Modifier
                .padding(end = 10.dp)
                .weight(1f),
            value = coveredThePromotionText
        )
    }
}
