/*
 * Shows the scan history as a list of offer cards under a top bar and a title, with the data
 * coming from ScannerHistoryViewModel. The composable collects the view model's items and offer
 * sync state, along with the basket type from Baskets. It refreshes the view model when the screen
 * is first shown and again each time a new scan value arrives. While an offer sync is running, or
 * has failed once, an in-progress alert replaces the list. After a second failure an error alert
 * is shown, and tapping a card opens the details screen for that product.
 */
package pl.lanrator.ui.screens.scanner.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlert
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlert
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferSyncSteps
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleH2Clean
import pl.lanrator.ui.theme.White

@Composable
fun ScannerHistory(
    baskets: Baskets,
    scanned: Any?,
    backAction: () -> Unit
) {
    val viewModel = koinHurtModel<ScannerHistoryViewModel>()
    val items by viewModel.items.collectAsState()
    val offerSyncState by viewModel.offerSyncState.collectAsState()
    // The active basket service comes from baskets.active, and baskets.base is used until that
    // flow emits; the service's own value flow is collected on the next line.
    val basketService by baskets.active.collectAsState(baskets.base)
    val activeBasket by basketService.value.collectAsState()
    val basketType by baskets.type.collectAsState()
    val navigator = LocalHurtNavigator.current

    // The Unit key means this runs once each time the screen enters composition and does not
    // restart on recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    // Keyed on scanned, so every new scan value restarts the effect; a null value restarts it too
    // but does not trigger a refresh.
    LaunchedEffect(key1 = scanned) {
        scanned?.let { viewModel.refresh() }
    }

    // Also keyed on Unit, so init runs once per entry into composition, separately from the
    // refresh effects.
    LaunchedEffect(key1 = Unit) {
        viewModel.init()
    }

    Column(
        modifier = Modifier.background(GrayEF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(backAction = backAction)
        Text(
            stringResource(id = R.string.scanner_history),
            modifier = Modifier.padding(start = 16.dp, top = 10.dp),
            color = Black,
            style = StyleH2Clean
        )

        Box(modifier = Modifier
            .padding(top = 21.dp)
            .fillMaxSize()
            .background(GrayEF),
            contentAlignment = Alignment.TopStart) {

            // FIRST_ERROR is grouped with IN_PROGRESS, so one failed sync still shows the
            // in-progress alert. Only SECOND_ERROR shows the error alert, and every other state
            // shows the list.
            if (offerSyncState.states == OfferSyncSteps.IN_PROGRESS || offerSyncState.states == OfferSyncSteps.FIRST_ERROR) {
                OfferSyncInProgressAlert()
            } else if (offerSyncState.states == OfferSyncSteps.SECOND_ERROR) {
                OfferSyncErrorAlert()
            } else {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    items(items) {
                        // notWeighted is true only when the item's weighted field equals the empty
                        // string, and it controls the sale-unit setting below.
                        val notWeighted = it.item.weighted == ""
                        // Entries whose offer is null emit no content in their list slot.
                        if (it.offer != null) {
                            OfferComponent(
                                offer = it.offer,
                                callbacks = OfferCallbacks({
                                    // The lambda reads the offer captured for this list entry, so
                                    // each card opens the details screen for its own productId.
                                    navigator.push(OfferDetailsScreen(it.offer.productId))
                                }),
                                components = OfferComponents(
                                    price = OfferComponents.SettingsPriceInput(textColor = Black),
                                    pricePackage = OfferComponents.SettingPricePackageInput(
                                        textColor = Black,
                                        backgroundColorInCart = White
                                    ),
                                    saleUnits = OfferComponents.SettingsSaleUnits(
                                        enabled = notWeighted && basketType != BasketType.SelfService
                                    )
                                ),
                                basketSource = BasketSource(
                                    BasketSource.ApiSource.SCANNER,
                                    BasketSource.Interactions.SHOPPING_SCANNER
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
