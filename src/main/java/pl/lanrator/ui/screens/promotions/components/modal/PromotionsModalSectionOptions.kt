/*
 * Holds layout settings for a modal section: the padding around its content, the gap between items
 * and whether a count is shown.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class PromotionsModalSectionOptions(
    val contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
    val spacedBy: Dp = 4.dp,
    val showCount: Boolean = true,
)
