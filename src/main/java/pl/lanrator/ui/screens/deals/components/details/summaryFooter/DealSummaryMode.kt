/*
 * Footer modes; DealSummaryFooterHelper names five, and the other two share one footer.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter

enum class DealSummaryMode {
    DECLARATION,
    SEND_AND_ENABLE_TO_EDITION,
    EDITION,
    SEND_WITHOUT_EDITION,
    FULFILLED,
    EDITION_FULFILLED,
    NOT_FULFILLED
}
