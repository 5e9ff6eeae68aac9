/*
 * Defines a deep-link builder that opens PromotionKucScreen with the promotion id taken from the
 * link.
 */
package pl.lanrator.ui.screens.promotions.kuc

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkPromotionKucScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // For a link ending in ?promotionId=42 the id is "42", and a link without that parameter
        // gives an empty id.
        PromotionKucScreen(promotionId = uri.getQueryParameter("promotionId") ?: "")
    }
}
