/*
 * Lists three shortage levels: everything short, only part short, or nothing short.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

enum class HasShortages {
    All,
    Partly,
    No
}
