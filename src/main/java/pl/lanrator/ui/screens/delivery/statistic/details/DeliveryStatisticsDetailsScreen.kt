package pl.lanrator.ui.screens.delivery.statistic.details

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Deep link that opens the statistics details screen.
 */
val deeplinkDeliveryStatisticsDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // The "tab" query parameter picks the selected option; getQueryParameter returns null
            // when it is absent.
            DeliveryStatisticsDetailsScreen(
                selectedOption = uri.getQueryParameter("tab")
            )
        }
    }
