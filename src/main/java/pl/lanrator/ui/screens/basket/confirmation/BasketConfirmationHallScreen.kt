package pl.lanrator.ui.screens.basket.confirmation

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkBasketConfirmationHallScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    // Parse ignores the incoming Uri and always builds the screen from these fixed arguments.
    parse {
        BasketConfirmationHallScreen("10002393162025021208335271560", 123456789.0, 987654321.0)
    }
}
