/*
 * Draws one row of the product search list and handles its two interactions. A click on the row
 * runs CreateListSelectOfferAction. The component's callback toggles the offer: if it is already
 * in the initial or the temporary list, it is removed and a snackbar action is launched. Otherwise
 * the view model is asked to show it in the bottom sheet.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.shoppingLists.components.AddProductCountConfig
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductComponent

class ProductItemContent(
    private val items: List<Offer>,
    private val itemsDelegate: State<List<Offer>>,
    private val initialProductListDelegate: State<List<ShoppingListProductsWithOffer>>,
    private val temporaryListOfProductsDelegate: State<List<Offer>>,
    private val viewModel: CreateListViewModel,
    private val scope: CoroutineScope,
    private val bottomSheet: BottomSheetState,
    private val shoppingListCountConfig: AddProductCountConfig,
    private val keyboardController: SoftwareKeyboardController?,
    private val snackbarHostStateDelegate: MutableState<SnackbarHostState>,
    private val editedDelegate: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // items is a snapshot taken when this object was built, while the divider reads
        // itemsDelegate live, so index must be valid for the snapshot.
        val offer = items[index]
        ProductComponent(
            Modifier
                .drawWithContent(CreateListDividerDraw(offer, itemsDelegate))
                .clickableNoRipple(
                    onClick = CreateListSelectOfferAction(offer, viewModel, initialProductListDelegate, temporaryListOfProductsDelegate, scope, bottomSheet),
                ),
            offer,
            offer in initialProductListDelegate.value.map { it.offer } + temporaryListOfProductsDelegate.value,
        ) {
            // Membership is worked out again at click time, so the branch follows the current
            // lists, not the ones used to draw the row.
            if (offer in initialProductListDelegate.value.map { it.offer } + temporaryListOfProductsDelegate.value) {
                // The launched action is not awaited; removeProduct runs as soon as the coroutine
                // is scheduled.
                scope.launch {
                    CreateListAddProductAction(shoppingListCountConfig, offer, snackbarHostStateDelegate).invoke(this)
                }
                viewModel.removeProduct(offer)
                // Only offers that were loaded with the list set the edited flag; removing one
                // added in this session leaves it unchanged.
                if (offer in initialProductListDelegate.value.map { it.offer }) {
                    editedDelegate.value = true
                }
            } else {
                viewModel.showSelectedOffer(offer, CreateListShowSheetAction(scope, bottomSheet))
            }
            // The keyboard is hidden after either branch, and a null controller is skipped.
            keyboardController?.hide()
        }
    }
}
