package pl.lanrator.ui.screens.delivery.schedule.details

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Builds a DeliveryScreen from a deep link URI; both query parameters are optional and never make
 * parsing fail.
 */
val deeplinkDeliveryScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // A missing or non-numeric deliveryId becomes 0, and dateTs falls back to 0L the same way.
        val id = uri.getQueryParameter("deliveryId")?.toIntOrNull() ?: 0
        val ts = uri.getQueryParameter("dateTs")?.toLongOrNull() ?: 0L

        DeliveryScreen(id, ts)
    }
}
