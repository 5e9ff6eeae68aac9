/*
 * Shows the basket's empty state. It is a titled message with a description and a button, and the
 * button pushes a new offer screen onto the navigator taken from the composition.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtEmptyView
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen

@Composable
fun EmptyBasket() {
    val navigator = LocalHurtNavigator.current
    HurtEmptyView(
        title = stringResource(R.string.basket_lack_of_products),
        description = stringResource(R.string.basket_add_products_info),
        buttonText = stringResource(R.string.move_to_offer),
        onButtonClick = { navigator.push(OfferScreen()) }
    )
}
