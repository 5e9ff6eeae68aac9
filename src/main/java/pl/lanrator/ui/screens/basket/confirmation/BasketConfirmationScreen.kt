/*
 * Shows the order confirmation step of the basket flow inside a scaffold with the basket header,
 * an error overlay carousel, processing info and banners. The basket type is captured on first
 * composition and the header steps are built from it. Any later change of the live type pops this
 * screen. A flow of recreate-overlay data is shared between the header and the overlay carousel.
 * Sales representatives get the Leobiz dialog after a one-second delay, and it is closed through a
 * small extension on its state.
 */
package pl.lanrator.ui.screens.basket.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.basket.components.BasketConfirmationLeobizDialog
import pl.lanrator.ui.screens.basket.components.header.BasketHeader
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay
import pl.lanrator.ui.screens.basket.components.header.RecreateBasketHeaderErrorCarousel
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen
import pl.lanrator.ui.theme.GrayEF

class BasketConfirmationScreen : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current

        val baskets: Baskets = koinInject()
        val type by baskets.type.collectAsState()
        // Remembered once, so it keeps the type from first composition while `type` follows the
        // live flow.
        val initialType = remember { baskets.type.value }
        // Recomputed on each recomposition but always from initialType, so the header steps stay
        // the same even if the live type changes.
        val basketSteps = BasketStep.getBasketStepsForBasketType(initialType)
        val hasInternetConnection by rememberHasInternetConnection()
        // Writable flow handed to the header; the overlay carousel renders whatever it currently
        // holds and starts from null.
        val dataToRecreateAsOverlay = remember { MutableStateFlow<DataToRecreateAsOverlay?>(null) }
        val recreatedBasketDetails by dataToRecreateAsOverlay.collectAsState()
        val userService: UserService = koinInject()
        val isSalesRepresentative by userService.isSalesRepresentative().collectAsState()
        val leobizDialogInformationVisible = remember { mutableStateOf(false) }

        // Show the Leobiz dialog to sales representatives after a short delay
        LaunchedEffect(Unit) {
            // The sales-representative flag is read only after this delay, so a value that arrives
            // within that second is still used.
            delay(1000L)
            if (isSalesRepresentative) {
                leobizDialogInformationVisible.value = true
            }
        }

        // Navigate back if type of basket is changing
        LaunchedEffect(type) {
            // This also runs on first composition, where type equals initialType, so no pop
            // happens then.
            if (type != initialType) navigator.pop()
        }

        HurtScaffold(
            topBar = {
                BasketHeader(
                    steps = basketSteps,
                    activeStep = basketSteps.last(),
                    internetConnection = hasInternetConnection,
                    onBackClick = remember(navigator) { navigator::replaceWithBasketScreen },
                    onStepClick = remember(navigator) { navigator::popBack },
                    dataToRecreateAsOverlay = dataToRecreateAsOverlay
                )
            },
            bottomBar = noBottomBar(),
            overlayContent = {
                RecreateBasketHeaderErrorCarousel(recreatedBasketDetails)
            },
        ) { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GrayEF)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Wrapping in remember keyed on navigator keeps the same callback references
                // across recompositions until the navigator changes.
                ProcessingInfo(
                    onFirst = remember(navigator) { navigator::openOfferScreen },
                    onSecond = remember(navigator) { navigator::openOrderHistory })
                BasketConfirmationBanners(Modifier.padding(horizontal = 16.dp, vertical = 24.dp))
            }
            BasketConfirmationLeobizDialog(
                visible = leobizDialogInformationVisible.value,
                onClose = remember {
                    // Bound reference to this particular state object; invoking it sets the flag
                    // to false and hides the dialog.
                    leobizDialogInformationVisible::hideLeobizDialog
                }
            )
        }
    }
}

private fun HurtNavigator.replaceWithBasketScreen() {
    // Swaps this screen for a new BasketScreen rather than returning to whatever entry lies below.
    replace(BasketScreen())
}

/**
 * Takes the clicked step id so it fits onStepClick, but pops one screen whichever step was
 * clicked.
 */
private fun HurtNavigator.popBack(id: Int) {
    pop()
}

private fun MutableState<Boolean>.hideLeobizDialog() {
    value = false
}

private fun HurtNavigator.openOfferScreen() {
    // Pushes on top of this screen, so it stays below in the stack; openOrderHistory does the same
    // with the history list.
    push(OfferScreen())
}

private fun HurtNavigator.openOrderHistory() {
    push(OrderHistoryListScreen())
}
