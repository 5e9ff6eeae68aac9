/*
 * Shows one scanned offer as a card inside a column padded 16dp on each side. It reads the shared
 * Baskets from Koin and observes its basket type, so the card recomposes whenever that type
 * changes. The offer goes to OfferComponent with a basket source tagged for the shopping scanner,
 * a counter without a minus button, and an image click that pushes the details screen for the
 * offer's productId.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.White as white

@Composable
fun ProductAvailable(
    offer: Offer,
    readOnly: Boolean = false
) {
    val baskets = koinInject<Baskets>()
    // collectAsState starts from the flow's current value and recomposes this function on each new
    // emission, so the sale-unit setting below tracks basket changes.
    val basketType by baskets.type.collectAsState()
    val navigator = LocalHurtNavigator.current

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp gap above and the 48dp gap below the card are fixed, whatever the offer shows.
        Spacer(Modifier.height(16.dp))

        // Sale units are enabled only when both conditions hold. For example, readOnly = false
        // with a SelfService basket gives enabled = false, and readOnly = true disables them for
        // any basket type.
        OfferComponent(
            offer = offer,
            basketSource = BasketSource(
                apiSource = BasketSource.ApiSource.SCANNER,
                interactions = BasketSource.Interactions.SHOPPING_SCANNER
            ),
            callbacks = OfferCallbacks(
                onImageClick = { push(OfferDetailsScreen(offer.productId)) }
            ),
            components = OfferComponents(
                counter = OfferComponents.SettingCounter(
                    showMinus = false
                ),
                saleUnits = OfferComponents.SettingsSaleUnits(
                    enabled = !readOnly && basketType != BasketType.SelfService
                )
            )
        )

        Spacer(Modifier.height(48.dp))
    }
}
