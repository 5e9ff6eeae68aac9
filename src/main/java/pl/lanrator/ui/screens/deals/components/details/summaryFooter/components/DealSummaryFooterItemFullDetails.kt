/*
 * Groups a footer row's required start and end labels with an optional middle label, which
 * defaults to null.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components

data class DealSummaryFooterItemFullDetails(
    val startLabel: DealSummaryFooterItemDetails,
    val middleLabel: DealSummaryFooterItemDetails? = null,
    val endLabel: DealSummaryFooterItemDetails,
)
