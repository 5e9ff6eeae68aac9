/*
 * Shows the order confirmation for a basket placed in a hall: a step header, a success message, an
 * order summary and a button back to the basket. The screen reads the shared basket from Koin and
 * fixes its steps from the basket type seen on entry. It pops itself if that type later changes.
 * From here the user can go to the basket screen, step back, or open the order history details for
 * the order id the screen was built with. A deep link definition also creates the screen from a
 * parsed link.
 */
package pl.lanrator.ui.screens.basket.confirmation

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.basket.components.BasketSummarySection
import pl.lanrator.ui.screens.basket.components.header.BasketHeader
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay
import pl.lanrator.ui.screens.basket.components.header.RecreateBasketHeaderErrorCarousel
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsScreen
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.White as white

/**
 * Registers a deep link for this screen; the parse block builds the screen from fixed arguments
 * and reads nothing from the link.
 */
val deeplinkBasketConfirmationHallScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        BasketConfirmationHallScreen("10002393162025021208335271560", 123456789.0, 987654321.0)
    }
}

/**
 * The orderId is shown as the order number and passed on to the history details screen; the net
 * and gross values go to the summary section unchanged.
 */
class BasketConfirmationHallScreen(
    val orderId: String,
    val basketNetValue: Double,
    val basketGrossValue: Double
) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val basket: Baskets = koinInject()
        val basketType by basket.type.collectAsState()
        // Basket type at the moment the screen was entered
        val type = remember { basket.type.value }
        // Steps come from the remembered type, not the live one, so the header keeps the same
        // steps across recompositions; steps.last() below throws on an empty list, so this list
        // must not be empty.
        val steps = BasketStep.getBasketStepsForBasketType(type)
        val isOnline by rememberHasInternetConnection()
        // One flow is shared here: the header receives the flow itself, while its collected value
        // feeds the overlay carousel, so a value the header puts in it is what the carousel shows;
        // it starts as null, giving the carousel null.
        val dataToRecreateState = remember { MutableStateFlow<DataToRecreateAsOverlay?>(null) }
        val dataToRecreate by dataToRecreateState.collectAsState()

        // Leave the screen when the basket type changes
        LaunchedEffect(basketType) {
            // Example: the screen is entered with type A, then the basket switches to type B. The
            // effect restarts with B, B differs from A and the screen pops. On the first run the
            // live and remembered types match, so nothing happens.
            if (basketType != type) navigator.pop()
        }

        // Back replaces this screen with a new basket screen, so the confirmation does not stay on
        // the stack, while tapping a step just pops it; the last step is always the one marked
        // active.
        HurtScaffold(
            bottomBar = noBottomBar(),
            topBar = {
                BasketHeader(
                    steps = steps,
                    onBackClick = { navigator.replace(BasketScreen()) },
                    activeStep = steps.last(),
                    onStepClick = { navigator.pop() },
                    internetConnection = isOnline,
                    dataToRecreateAsOverlay = dataToRecreateState
                )
            },
            overlayContent = { RecreateBasketHeaderErrorCarousel(dataToRecreate) }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(grayEF)
                    .padding(paddings),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // With SpaceBetween, this empty first child sits at the top and the button at the
                // bottom, so the message and summary column is centred in the height between them.
                Spacer(modifier = Modifier)

                Column(
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_face_happy),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = mainGreen
                        )
                        Text(
                            text = stringResource(R.string.basket_hall_confirm),
                            style = styleH2Clean,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(R.string.basket_confirm_information),
                            style = styleBodyRegularCentered
                        )
                    }
                    // The summary button opens the order's history details on top of this screen,
                    // so going back from there returns here.
                    BasketSummarySection(
                        onButtonClick = { navigator.push(OrderHistoryDetailsScreen(orderId = orderId)) },
                        orderNumber = orderId,
                        netPrice = basketNetValue,
                        grossPrice = basketGrossValue
                    )
                }

                // Pushes a new basket screen rather than replacing this one, so the confirmation
                // stays on the stack beneath it.
                HurtButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .borderCustom(listOf(Side.Top), BorderStroke(width = 1.dp, color = grayD8))
                        .padding(16.dp),
                    onClick = { navigator.push(BasketScreen()) }
                ) {
                    Text(
                        text = stringResource(R.string.basket_back_home)
                    )
                }

            }
        }
    }
}
