package pl.lanrator.ui.screens.velviLio.details.storeDetails

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkStoreDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        StoreDetailsScreen(contractorId = uri.getQueryParameter("contractorId") ?: "")
    }
}
