/*
 * Three-way choice: New, Existing, or nothing selected yet.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

enum class ChosenOption() {
    New,
    Existing,
    Unselected
}
