/*
 * Suspending action that passes the offer to the count config with a value of 0.0 and a
 * shopping-list API source, then shows the custom snackbar on the screen's host. The snackbar
 * appears only after the set call has returned.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals
import pl.lanrator.ui.screens.shoppingLists.components.AddProductCountConfig

internal class CreateListAddProductAction(
  private val shoppingListCountConfig: AddProductCountConfig,
  private val item: Offer,
  private val snackbarHostState: MutableState<SnackbarHostState>,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    shoppingListCountConfig.set(item, 0.0, BasketSource(BasketSource.ApiSource.SHOPPING_LIST))
    // showSnackbar suspends until the snackbar is dismissed, so this action does not finish before
    // then. The host is read from the MutableState at call time, so a replaced host gets the
    // message.
    snackbarHostState.value.showSnackbar(CustomSnackBarVisuals())
  }
}
