/*
 * Applies the offer shown in the bottom sheet to the list being edited, then collapses the sheet.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

class AddOrUpdateProductAction(
    private val viewModel: CreateListViewModel,
    private val bottomSheet: BottomSheetState,
    private val initialProductListDelegate: State<List<ShoppingListProductsWithOffer>>,
    private val offerBottomSheetDelegate: State<Offer>,
    private val editedDelegate: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Equality is checked only against the initially loaded offers, so an offer added earlier
        // in this session goes to addProduct again; only the update branch marks the list as
        // edited.
        if (offerBottomSheetDelegate.value in initialProductListDelegate.value.map { it.offer }) {
            editedDelegate.value = true
            viewModel.updateProduct(offerBottomSheetDelegate.value)
        } else {
            viewModel.addProduct(offerBottomSheetDelegate.value)
        }
        bottomSheet.collapse()
    }
}
