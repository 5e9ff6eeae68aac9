package pl.lanrator.ui.screens.delivery.schedule.list

import android.net.Uri

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/** Deep link opening the delivery schedule; the "tab" query parameter selects the initial tab. */
val deeplinkDeliveryScheduleScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
    // The parser builds a new screen on each parse.
    parse {
        // getQueryParameter returns null when "tab" is absent, so the screen receives null and
        // must choose its own default tab.
        DeliveryScheduleScreen(uri.getQueryParameter("tab"))
    }
}
