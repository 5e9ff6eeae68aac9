/*
 * The five tab variants the order history list can show.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

enum class OrderHistoryTabData {
    HISTORY,
    TO_ACCEPT,
    SAVED,
    SALES_REP_ALL,
    SALES_REP_MINE,
}
