/*
 * Click callback for an offer row. It asks the view model to show the offer only if the offer is
 * among the saved products or the temporary additions.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class CreateListSelectOfferAction(
  private val item: Offer,
  private val viewModel: CreateListViewModel,
  private val initialProductList: State<List<ShoppingListProductsWithOffer>>,
  private val temporaryListOfProducts: State<List<Offer>>,
  private val scope: CoroutineScope,
  private val bottomSheet: BottomSheetState,
) : () -> Unit {
  public override operator fun invoke() {
    // Each click builds a new combined list: saved products mapped to their offers, then the
    // temporary offers. Matching uses equals. An offer in neither list does nothing.
    if ((initialProductList.value.map { it.offer } + temporaryListOfProducts.value).contains(item)) {
      // A new sheet callback is made per click. When it runs is up to showSelectedOffer.
      viewModel.showSelectedOffer(item, CreateListShowSheetAction(scope, bottomSheet))
    }
  }
}
