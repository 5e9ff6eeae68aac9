/*
 * Lists the dialog states, where only AddedSome carries data: counts of positions added and not
 * added.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs

sealed class OrderSavedDetailsDialog {
    object ReplacePositions : OrderSavedDetailsDialog()
    object AddedAll : OrderSavedDetailsDialog()
    object AddedNone : OrderSavedDetailsDialog()
    data class AddedSome(val added: Int, val notAdded: Int) : OrderSavedDetailsDialog()
}
