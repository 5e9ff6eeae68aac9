/*
 * Pairs a label's text with the style and modifier used to draw it, defaulting to the theme
 * summary style and a bare Modifier.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import pl.lanrator.ui.theme.DealsSummaryItemDetails as dealsSummaryItemDetails

data class DealSummaryFooterItemDetails(
    val label: String,
    var style: TextStyle = dealsSummaryItemDetails,
    var modifier: Modifier = Modifier,
)
