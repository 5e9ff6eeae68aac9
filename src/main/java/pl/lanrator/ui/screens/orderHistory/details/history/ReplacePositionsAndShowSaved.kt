/*
 * Stores REPLACE as the rewrite option, collapses the add-to-basket sheet, then shows the
 * ReplacePositions saved-details dialog.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog

suspend fun replacePositionsAndShowSaved(
    optionNextDialog: MutableState<RewriteOrdersToCart>,
    showAddToBasketSheetState: BottomSheetState,
    shownOrderSavedDetailsDialog: MutableState<OrderSavedDetailsDialog?>,
) {
    optionNextDialog.value = RewriteOrdersToCart.REPLACE
    // collapse suspends, so the dialog state below is set only after the sheet has collapsed and
    // the option is already stored.
    showAddToBasketSheetState.collapse()
    shownOrderSavedDetailsDialog.value = OrderSavedDetailsDialog.ReplacePositions
}
