/*
 * Navigation callback that opens the offer's details screen, first raising the goesToProduct flag
 * so the exit check lets this move through without a dialog.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.MutableState
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen

internal class OfferNavigationCallback(
    private val navigator: HurtNavigator,
    private val offer: Offer,
    private val goesToProduct: MutableState<Boolean>,
) : Function1<HurtNavigator, Unit> {
  public override operator fun invoke(it: HurtNavigator) {
    goesToProduct.value = true
    navigator.push(OfferDetailsScreen(offer.productId))
  }
}
