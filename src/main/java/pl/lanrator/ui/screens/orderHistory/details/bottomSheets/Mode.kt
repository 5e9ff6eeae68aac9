/*
 * Two-value switch between Manage and AddToBasket behaviour.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

enum class Mode() {
    Manage,
    AddToBasket
}
