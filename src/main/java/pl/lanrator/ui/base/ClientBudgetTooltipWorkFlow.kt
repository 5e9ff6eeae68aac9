/*
 * Workflows for tooltip requests. The manager accepts BASKET_PRICE_PART responses whatever the
 * current workflow.
 */
package pl.lanrator.ui.base

enum class ClientBudgetTooltipWorkFlow {
    SCREEN,
    BOTTOM_SHEET,
    BASKET_PRICE_PART
}
