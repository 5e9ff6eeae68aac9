/*
 * Lays out a white row in a promotion product card. The left column holds the covered-by-promotion
 * text, which animates in and out, and an optional max-count block sits on the right. When both
 * are shown, each takes weight 1f, so they split the width evenly.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionDetailsProductCardExtraContent(
    modifier: Modifier = Modifier,
    coveredByThePromotionText: String,
    showMaxCount: Boolean = false,
    maxCount: Double? = null,
    isMaxCountHighlighted: Boolean = false,
    maxCountLabel: String? = null,
    isExtraVisible: Boolean = true,
    isMaxCountCompact: Boolean = false
) {
    // spacedBy puts the 8 dp gap only between children, so no gap is left when the max-count block
    // is absent.
    Row(
        modifier = modifier
            .background(white),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text animates when isExtraVisible toggles, but the weighted column keeps its
            // share of the width, so the right block does not shift.
            AnimatedVisibility(visible = isExtraVisible) {
                PromotionDetailsCoveredThePromotion(value = coveredByThePromotionText)
            }
        }

        // All three conditions must hold. For example, showMaxCount true with a null label renders
        // nothing, and the left column then fills the full width.
        if (showMaxCount && maxCount != null && maxCountLabel != null) {
            PromotionDetailsMaxCount(
                modifier = Modifier.weight(1f),
                isMaxQuantityActive = isMaxCountHighlighted,
                value = maxCount,
                unit = maxCountLabel
            )
        }
    }
}
