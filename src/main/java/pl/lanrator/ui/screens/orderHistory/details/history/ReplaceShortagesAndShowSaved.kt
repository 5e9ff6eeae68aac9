/*
 * Does the same steps as the REPLACE variant, but stores REPLACE_SHORTAGES; it shows the same
 * ReplacePositions dialog.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog

suspend fun replaceShortagesAndShowSaved(
    optionNextDialog: MutableState<RewriteOrdersToCart>,
    showAddToBasketSheetState: BottomSheetState,
    shownOrderSavedDetailsDialog: MutableState<OrderSavedDetailsDialog?>,
) {
    optionNextDialog.value = RewriteOrdersToCart.REPLACE_SHORTAGES
    // The option is stored before this suspending collapse, so it is in place before the dialog
    // state changes.
    showAddToBasketSheetState.collapse()
    shownOrderSavedDetailsDialog.value = OrderSavedDetailsDialog.ReplacePositions
}
