package pl.lanrator.ui.screens.promotions.modal

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Deep link that opens the promotions modal for the promotion named by the "id" query parameter.
 */
val deeplinkPromotionsModalScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // A missing "id" parameter yields an empty id rather than failing the parse.
        PromotionsModalScreen(id = (uri as Uri).getQueryParameter("id") ?: "")
    }
}
